/*
 * Receives the outcome of a message log post for a MessageLogPostJob: a successful body is
 * ignored, and an error only writes a debug log line.
 */
package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.network.ResponseCallback;
import com.norrilio.gevx2016.support.Logger;

import okhttp3.ResponseBody;

import retrofit2.Response;

class MessageLogCallback implements ResponseCallback<ResponseBody> {

    final MessageLogPostJob owner;

    MessageLogCallback(MessageLogPostJob owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseBody body) {
    }

    @Override
    public void onError(Response error, String message) {
        Logger.logDebug("MESSAGE_LOG", "Log post is  failed");
    }
}
