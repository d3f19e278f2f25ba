/*
 * Gets every message from the hello session and passes it on only when the presenter says it
 * belongs to the open chat's channel, shown with scrolling to the top.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

/**
 * While the chat is open, shows the messages that arrive on its channel.
 */
class ChannelMessageListener implements HelloSessionApi.ReceiveListener {
    final ChatPresenterImpl presenter;

    ChannelMessageListener(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(Message message) {
        if (presenter.isOnChannel(message)) {
            presenter.view.displayMessage(message, true);
        }
    }
}
