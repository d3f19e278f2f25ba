/*
 * Commands the chat screen sends to its presenter, from choosing the hello through paging, sending
 * and leaving. setHelloId comes first, since reload and loadMore work from the hello it loaded.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.model.Person;

/**
 * What the chat screen asks of its presenter.
 */
public interface ChatPresenter {

    /**
     * Loads the hello, the other person and the first page of messages.
     */
    void setHelloId(String helloId);

    Person getPerson();

    /**
     * Loads the page after the offset first messages.
     */
    void loadMore(int offset);

    void sendMessage(String message);

    /**
     * Forgets the loaded hello and person, as after a logout.
     */
    void reset();

    /**
     * Loads the current hello again.
     */
    void reload();

    void detach();

    void goBack();
}
