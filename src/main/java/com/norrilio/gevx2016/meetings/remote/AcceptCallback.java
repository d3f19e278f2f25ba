/*
 * Adapts a network ResponseCallback for a Meeting to a MeetingService.ResultCallback. A successful
 * result passes straight through, and an error becomes an Exception whose message is the
 * response's error body text when that body can be read.
 */
package com.norrilio.gevx2016.meetings.remote;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.network.ResponseCallback;

import java.io.IOException;

import retrofit2.Response;

class AcceptCallback implements ResponseCallback<Meeting> {

    final MeetingRemote             remote;
    final MeetingService.ResultCallback callback;

    AcceptCallback(MeetingRemote remote, MeetingService.ResultCallback callback) {
        this.remote   = remote;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Meeting result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Response<Meeting> response, String context) {
        try {
            // A missing response or a missing error body each yield a failure carrying no message.
            if (response == null) {
                callback.onFailure(new Exception());
                return;
            }

            if (response.errorBody() == null) {
                callback.onFailure(new Exception());
                return;
            }

            String message = response.errorBody().string();

            if (message == null) {
                return;
            }

            callback.onFailure(new Exception(message));
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(new Exception());
        }
    }
}
