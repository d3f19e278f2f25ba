/*
 * Callbacks that the chat presenters and their listeners use to update the screen.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.aws.model.LogStatus;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.model.Person;

import java.util.List;

/**
 * The chat screen as its presenters see it.
 */
public interface ChatView {

    void onPersonSelected(Person person);

    void updateSendBarVisibility(Hello hello);

    void setLoading(boolean isLoading);

    /**
     * Batches from paging and from the catch-up of missed messages are passed with false; a single
     * live message comes through displayMessage with scrollToTop true.
     */
    void displayMessages(List<Message> messages, boolean isMessage);

    void displayMessage(Message message, boolean scrollToTop);

    void showMessage(String message);

    void logMessageStatus(Hello hello, LogStatus status, String reason);

    /**
     * Shows the meeting and the other person's details above the messages.
     */
    void showMeeting(Meeting meeting);

    /**
     * Replaces the meeting shown above the messages.
     */
    void setMeeting(Meeting meeting);

    void onBackPressed();
}
