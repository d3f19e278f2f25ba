/*
 * Adapts the network callback for one Hello to the repository's Callback. A successful body goes
 * straight through to the caller, and an error response is turned into an Exception.
 * HelloRepositoryImpl.createHello builds one of these per request.
 */
package com.norrilio.gevx2016.hello.repository;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.network.ResponseCallback;

import java.io.IOException;

import retrofit2.Response;

class HelloFetchCallback implements ResponseCallback<Hello> {
    final HelloRepositoryImpl outer;
    final HelloRepository.Callback<Hello> callback;

    HelloFetchCallback(HelloRepositoryImpl outer, HelloRepository.Callback<Hello> callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Hello result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Response<Hello> resp, String error) {
        // A null response, or one with no error body, gives an Exception with no message.
        // Otherwise the error body text becomes the message. An IOException while reading that
        // body is printed and also reported as an Exception with no message.
        try {
            if (resp == null) {
                callback.onError(new Exception());
                return;
            }
            if (resp.errorBody() == null) {
                callback.onError(new Exception());
                return;
            }
            // string() reads the whole body, and a ResponseBody can be consumed only once, so the
            // text is read once into errString.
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
