/*
 * Disk I/O task that writes a person list through the repository's preferences store: speakers
 * replace the stored people via setPeople, attendees go through addAttendees, and other roles
 * write nothing.
 */
package com.norrilio.gevx2016.people.local;

import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

class PeopleListNotifyTask implements Runnable {

    final LocalPeopleRepository repository;
    final PeopleRepository2.PersonType role;
    final List people;

    PeopleListNotifyTask(LocalPeopleRepository repository, PeopleRepository2.PersonType role, List people) {
        this.repository = repository;
        this.role = role;
        this.people = people;
    }

    public void run() {
        if (role == PeopleRepository2.PersonType.SPEAKER) {
            repository.store.setPeople(people);
        } else if (role == PeopleRepository2.PersonType.ATTENDEE) {
            repository.store.addAttendees(people);
        }
    }
}
