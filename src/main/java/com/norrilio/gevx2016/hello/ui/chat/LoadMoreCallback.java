/*
 * Callback for a paging request. A page is shown without scrolling, an empty result leaves the
 * chat as it is, and a failure shows a short notice.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.messaging.messages.MessageStore;

import java.util.List;

/**
 * Adds an older page of messages to the chat.
 */
class LoadMoreCallback implements MessageStore.ListCallback<List<Message>> {
    final ChatPresenterImpl presenter;

    LoadMoreCallback(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Message> messages) {
        presenter.view.displayMessages(messages, false);
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(Exception e) {
        presenter.view.showMessage("Older messages could not be loaded.");
    }
}
