/*
 * Handles the first page of messages. On success it hides the loading indicator, shows the page,
 * sets the channel's remote flag and then starts a reload that leaves the indicator alone. On
 * empty or error it goes straight to a reload that hides the indicator when done.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.messaging.messages.MessageStore;

import java.util.List;

/**
 * Callback for loading the messages.
 */
class LoadMessagesCallback implements MessageStore.ListCallback<List<Message>> {
    final ChatPresenterImpl presenter;

    LoadMessagesCallback(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Message> messages) {
        presenter.view.setLoading(false);
        presenter.view.displayMessages(messages, true);

        presenter.messageRemote.setRemoteFlag(presenter.hello.getChannel(), true);
        // False because loading was already hidden above.
        presenter.reloadMessages(false);
    }

    @Override
    public void onEmpty() {
        presenter.reloadMessages(true);
    }

    @Override
    public void onError(Exception e) {
        presenter.reloadMessages(true);
    }
}
