/*
 * Result sink for AuthenticatedCaller. onError gets a null response when the call threw an
 * exception instead of answering.
 */
package com.norrilio.gevx2016.network;

import retrofit2.Response;

public interface ResponseCallback<T> {

    void onSuccess(T result);

    void onError(Response<T> response, String message);
}
