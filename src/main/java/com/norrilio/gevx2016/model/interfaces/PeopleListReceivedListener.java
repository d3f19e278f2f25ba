package com.norrilio.gevx2016.model.interfaces;

import com.norrilio.gevx2016.model.Person;

import java.util.List;

/**
 * Listens for when speakers are retrieved
 */
public interface PeopleListReceivedListener {
    /**
     * Called with the loaded list of people, passed as speakers.
     */
    void onSpeakersReceived(List<Person> speakers);
}
