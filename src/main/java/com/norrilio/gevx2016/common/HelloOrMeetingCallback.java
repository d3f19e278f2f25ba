/*
 * One PubNub callback serves two features, and the event config's isHelloEnabled flag decides
 * which one handles each reply. When the flag is set, the reply is a Hello for helloListener;
 * otherwise it is a Meeting for meetingListener. The flag is read on every call, so a config
 * change affects later replies. Listeners are looked up on the manager each time and skipped when
 * null, but the payload is still parsed.
 */
package com.norrilio.gevx2016.common;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.pubnub.json.GsonParser;
import com.pubnub.api.PubnubError;
import com.pubnub.api.Callback;

class HelloOrMeetingCallback extends Callback {

    final PubnubManager manager;
    final String channel;


    HelloOrMeetingCallback(PubnubManager manager, String oppId) {
        super();
        this.manager = manager;
        channel = oppId;
    }

    @Override
    public void errorCallback(String channel, PubnubError error) {
        super.errorCallback(channel, error);

        if (manager.eventListener.getConfig().isHelloEnabled()) {
            if (manager.helloListener != null) {
                manager.helloListener.onError(channel, new Exception(error.getErrorString()));
            }
        } else {
            if (manager.meetingListener != null) {
                manager.meetingListener.onError(new Exception(error.getErrorString()));
            }
        }
    }

    @Override
    public void successCallback(String oppId, Object message) {
        super.successCallback(oppId, message);
        if (manager.eventListener.getConfig().isHelloEnabled()) {
            Hello hello = GsonParser.parsePnHello(message.toString());
            if (manager.helloListener != null) {
                // Success reports the channel id given at construction, not the one PubNub passes
                // in, while errors use the channel PubNub passes.
                manager.helloListener.onSuccess(channel, hello);
            }
        } else {
            Meeting meeting = GsonParser.parsePnMeeting(message.toString());
            if (manager.meetingListener != null) {
                manager.meetingListener.onMeetingChanged(meeting);
            }
        }

    }
}
