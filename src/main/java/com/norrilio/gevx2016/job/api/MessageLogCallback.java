package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.network.ResponseCallback;
import com.norrilio.gevx2016.support.Logger;

import i.V;

import l.y;

/**
 * Callback for MessageLogPostJob. Success is ignored and failure is only logged, so the job never
 * sees the result.
 */
class MessageLogCallback implements ResponseCallback<V> {

    /**
     * Keeps a reference to the job that created it.
     */
    final MessageLogPostJob owner;

    MessageLogCallback(MessageLogPostJob owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(V body) {
    }

    @Override
    public void onFailure(y error, String message) {
        Logger.logDebug("MESSAGE_LOG", "Log post is  failed");
    }
}
