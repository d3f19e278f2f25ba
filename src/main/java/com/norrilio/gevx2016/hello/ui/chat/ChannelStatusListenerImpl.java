/*
 * Filters a batch of fetched messages down to those on the presenter's channel and shows them
 * together without scrolling.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the chat the messages of its channel that were fetched while it was not listening.
 */
class ChannelStatusListenerImpl implements HelloSessionApi.MessagesListener {
    final ChatPresenterImpl presenter;

    ChannelStatusListenerImpl(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessages(List<Message> messages) {
        List<Message> ours = new ArrayList<>();
        for (Message message : messages) {
            if (presenter.isOnChannel(message)) {
                ours.add(message);
            }
        }
        // A batch with none of this channel's messages leaves the view untouched rather than
        // sending it an empty list.
        if (!ours.isEmpty()) {
            presenter.view.displayMessages(ours, false);
        }
    }
}
