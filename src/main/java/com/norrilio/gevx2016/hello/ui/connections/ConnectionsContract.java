/*
 * The calls the connections tab makes on its presenter: start when shown, stopListening when
 * paused, and one method for each user action on a hello or a person.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.model.Person;

/**
 * What the connections tab asks of its presenter.
 */
public interface ConnectionsContract {

    /**
     * Loads the hellos and listens for changes while the tab is shown.
     */
    void start();

    void stopListening();

    void acceptHello(Hello hello);

    void rejectHello(Hello hello);

    void openHello(Hello hello);

    void showProfile(Person person);
}
