/*
 * Handles the Hello list for one channel. While the user is still logged in, it requests that
 * channel's last message and hands the message and the list to a MessageNotifier, which decides
 * whether to notify. Empty and error results do nothing.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;

import java.util.List;

class ChannelMessageLoader implements HelloRepository.ListCallback<List<Hello>> {
    final HelloManager owner;
    final String channel;

    ChannelMessageLoader(HelloManager owner, String channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public void onSuccess(List<Hello> result) {
        if (!owner.sessionManager.isLoggedIn()) return;

        owner.messageRepository.getLastMessage(channel, new MessageNotifier(this, result));
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(Exception e) {
    }
}
