/*
 * Handles a full reload of the messages of the presenter's hello. On success it sorts them by
 * Message's natural order, shows them with isMessage false and sets the channel's remote flag.
 * Every outcome hides the loading indicator only when showProgress is set.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.messaging.messages.MessageStore;

import java.util.Collections;
import java.util.List;

class ReloadMessagesCallback implements MessageStore.ListCallback<List<Message>> {
    final ChatPresenterImpl presenter;
    final boolean showProgress;

    ReloadMessagesCallback(ChatPresenterImpl presenter, boolean showProgress) {
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    @Override
    public void onSuccess(List<Message> messages) {

        // Example: after a successful first page LoadMessagesCallback passes false, since it
        // already hid the indicator; after empty or error it passes true.
        if (showProgress)
            presenter.view.setLoading(false);

        // Sorts in place, so the list received from messageRemote is changed.
        Collections.sort(messages);
        presenter.view.displayMessages(messages, false);

        presenter.messageRemote.setRemoteFlag(presenter.hello.getChannel(), true);
    }

    @Override
    public void onEmpty() {
        if (showProgress)
            presenter.view.setLoading(false);
    }

    @Override
    public void onError(Exception e) {
        if (showProgress)
            presenter.view.setLoading(false);
    }
}
