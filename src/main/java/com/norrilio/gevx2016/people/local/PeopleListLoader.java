/*
 * Disk-side half of a people load: reads the list for the requested role from AppPreferences, then
 * posts a ListResultDispatcher to the main executor, which invokes the callback.
 */
package com.norrilio.gevx2016.people.local;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.ArrayList;
import java.util.List;

class PeopleListLoader implements Runnable {

    final LocalPeopleRepository repository;
    final PeopleRepository2.PersonType role;
    final PeopleRepository2.LoadCallback callback;

    PeopleListLoader(LocalPeopleRepository repository, PeopleRepository2.PersonType role, PeopleRepository2.LoadCallback callback) {
        this.repository = repository;
        this.role = role;
        this.callback = callback;
    }

    public void run() {
        List list = null;

        // ATTENDEE and SPEAKER return the stored list as is, possibly null; any other role, such
        // as ALL, merges speakers first and then attendees into a new list, skipping whichever is
        // null.
        if (role == PeopleRepository2.PersonType.ATTENDEE) {
            list = AppPreferences.requireInstance().getAttendees();
        } else if (role == PeopleRepository2.PersonType.SPEAKER) {
            list = AppPreferences.requireInstance().getPeople();
        } else {
            list = new ArrayList();
            if(AppPreferences.requireInstance().getPeople()!=null) {
                list.addAll(AppPreferences.requireInstance().getPeople());
            }

            if(AppPreferences.requireInstance().getAttendees()!=null) {
                list.addAll(AppPreferences.requireInstance().getAttendees());
            }
        }

        // The callback is not invoked on this disk thread; ListResultDispatcher reads it back
        // through this loader on the main executor.
        repository.executors.mainExecutor().execute(new ListResultDispatcher(this, list) );
    }
}
