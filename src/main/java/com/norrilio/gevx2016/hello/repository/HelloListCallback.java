/*
 * Adapts the network callback for a list of Hellos to the repository's ListCallback. It splits
 * success into an empty case and a non-empty case, and turns error responses into Exceptions.
 * HelloRepositoryImpl.fetchHellos creates a new one for each request.
 */
package com.norrilio.gevx2016.hello.repository;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.network.ResponseCallback;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

class HelloListCallback implements ResponseCallback<List<Hello>> {
    final HelloRepositoryImpl outer;
    final HelloRepository.ListCallback<List<Hello>> callback;

    HelloListCallback(HelloRepositoryImpl outer, HelloRepository.ListCallback<List<Hello>> callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Hello> result) {
        // An empty list goes to onEmpty, so onSuccess here only ever receives a list holding at
        // least one Hello.
        if (result.isEmpty()) {
            callback.onEmpty();
        } else {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(Response<List<Hello>> resp, String error) {
        // A null response, or one without an error body, gives an Exception with no message;
        // otherwise the error body text becomes the message. An IOException while reading the body
        // is printed and reported as an Exception with no message.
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
            callback.onError(new Exception());
        }
    }
}
