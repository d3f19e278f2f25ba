/*
 * Merges loaded sessions into the fragment's session list and then refreshes on the UI thread.
 * Empty and error results change nothing.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

class SessionListCallback implements PeopleRepository2.LoadCallback<List<Session>> {
    final PersonDetailFragment fragment;

    SessionListCallback(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Session> object) {
        // Duplicates are detected with Session.equals, so repeated loads do not add the same
        // session twice.
        for (Session s : object) {
            if (!fragment.sessions.contains(s))
                fragment.sessions.add(s);
        }

        fragment.refreshOnUiThread();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception exception) {

    }
}
