/*
 * Disk I/O task that saves a category list into AppPreferences, with speaker categories and
 * attendee categories going to separate entries; roles other than SPEAKER and ATTENDEE store
 * nothing.
 */
package com.norrilio.gevx2016.people.local;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

class PeopleListNotifier implements Runnable {

    final LocalPeopleRepository repository;
    final PeopleRepository2.PersonType role;
    final List people;

    PeopleListNotifier(LocalPeopleRepository repository, PeopleRepository2.PersonType role, List people) {
        this.repository = repository;
        this.role = role;
        this.people = people;
    }

    public void run() {
        if (role == PeopleRepository2.PersonType.SPEAKER) {
            // The list arrives from notifyCategories typed as PeopleCategory but is held here as a
            // raw List.
            AppPreferences.requireInstance().setCategories(people);
        } else if (role == PeopleRepository2.PersonType.ATTENDEE) {
            AppPreferences.requireInstance().setAttendeeCategories(people);
        }
    }
}
