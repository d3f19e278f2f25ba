/*
 * Forwards a Meeting result from the network layer to a MeetingService.ResultCallback and turns
 * errors into failures. A missing response or error body gives a bare Exception, and a readable
 * body becomes the Exception's message.
 */
package com.norrilio.gevx2016.meetings.remote;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.network.ResponseCallback;

import java.io.IOException;

import retrofit2.Response;

class CancelCallback implements ResponseCallback<Meeting> {

    final MeetingRemote             remote;
    final MeetingService.ResultCallback callback;

    CancelCallback(MeetingRemote remote, MeetingService.ResultCallback callback) {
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
            if (response == null) {
                callback.onFailure(new Exception());
                return;
            }

            if (response.errorBody() == null) {
                callback.onFailure(new Exception());
                return;
            }

            String message = response.errorBody().string();
            callback.onFailure(new Exception(message));
        } catch (IOException e) {
            // The original IOException is handed on itself, so its message and cause reach the
            // caller.
            callback.onFailure(e);
            e.printStackTrace();
        }
    }
}
