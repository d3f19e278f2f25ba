/*
 * Runs after close() has reloaded attendees. On success it reloads hellos and, only when the
 * config enables meetings, meetings as well. The loaded people list is not used, and empty or
 * failed loads reload nothing.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleStore;

import java.util.List;

class MeetingRefreshCallback implements PeopleStore.LoadCallback<List<Person>> {

    final HelloManager manager;

    MeetingRefreshCallback(HelloManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(List<Person> items) {
        // once people have been loaded, refresh channels and meetings
        manager.loadHellos();
        if (manager.settingsProvider.getConfig().isMeetingEnabled()) {
            manager.loadMeetings();
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception exception) {

    }
}
