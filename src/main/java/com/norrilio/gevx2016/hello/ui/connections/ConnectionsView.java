/*
 * The calls the presenter makes back on the connections tab: one that redraws all three lists at
 * once, and two that move to a chat or a profile.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.model.Person;

import java.util.List;

/**
 * The connections tab as its presenter sees it.
 */
public interface ConnectionsView {

    /**
     * Connected hellos, the ones the user sent and the ones the user received.
     */
    void showSections(List<Hello> connections, List<Hello> sent, List<Hello> received);

    /**
     * Opens the chat of the hello.
     */
    void showHello(Hello hello);

    void showProfile(Person person);
}
