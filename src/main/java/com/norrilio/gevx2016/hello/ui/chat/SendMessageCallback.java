/*
 * Reports the result of sending one message. Each outcome logs the send through the view with the
 * presenter's hello. Success also shows the returned message and scrolls to it; a plain failure
 * only logs, while an exception also shows the user a connection message.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.aws.model.LogStatus;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.messaging.messages.MessageStore;

/**
 * Callback for sending a message to the server.
 */
class SendMessageCallback implements MessageStore.ValueCallback2<Message> {
    final ChatPresenterImpl presenter;

    SendMessageCallback(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Message message) {
        // The empty reason is never stored, because buildLogRequest keeps a reason only for FAIL.
        presenter.view.logMessageStatus(presenter.hello, LogStatus.SUCCESS, "");
        presenter.view.displayMessage(message, true);
    }

    @Override
    public void onFailure() {
        presenter.view.logMessageStatus(presenter.hello, LogStatus.FAIL, "Message Sending Failed");
    }

    @Override
    public void onError(Exception e) {
        // The log reason carries the exception text, while the user sees only a fixed message.
        presenter.view.logMessageStatus(presenter.hello, LogStatus.FAIL, "Problem sending message log: " + e.getMessage());
        presenter.view.showMessage("Message could not be sent. Please check your Internet connection and try again");
    }
}
