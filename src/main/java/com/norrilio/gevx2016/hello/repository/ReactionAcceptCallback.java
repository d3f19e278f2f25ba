/*
 * Adapts the network callback for an accept reaction to the repository's Callback. A reaction body
 * is passed straight through, and an error response is turned into an Exception.
 * HelloRepositoryImpl.acceptHello creates one for each request.
 */
package com.norrilio.gevx2016.hello.repository;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.network.ResponseCallback;

import java.io.IOException;

import retrofit2.Response;

class ReactionAcceptCallback implements ResponseCallback<HelloReaction> {
    final HelloRepositoryImpl outer;
    final HelloRepository.Callback<HelloReaction> callback;

    ReactionAcceptCallback(HelloRepositoryImpl outer, HelloRepository.Callback<HelloReaction> callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override public void onSuccess(HelloReaction result) {
        callback.onSuccess(result);
    }

    @Override public void onError(Response<HelloReaction> resp, String error) {
        // A null response, or one with no error body, gives an Exception with no message;
        // otherwise the error body text is the message. An IOException while reading the body is
        // only printed to the stack trace.
        try {
            if (resp == null) {
                callback.onError(new Exception());
                return;
            }
            if (resp.errorBody() == null) {
                callback.onError(new Exception());
                return;
            }
            String errString = resp.errorBody().string();
            if (errString != null) {
                callback.onError(new Exception(errString));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
