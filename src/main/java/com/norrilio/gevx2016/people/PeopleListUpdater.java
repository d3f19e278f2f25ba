/*
 * Runs on the UI thread, where it filters the loaded people down to the visible ones and gives the
 * result to the fragment's list.
 */
package com.norrilio.gevx2016.people;

import java.util.List;

class PeopleListUpdater implements Runnable {
    final PeopleListingFragment fragment;
    final List people;

    PeopleListUpdater(PeopleListingFragment fragment, List people) {
        this.fragment = fragment;
        this.people = people;
    }

    @Override
    public void run() {
        this.fragment.updatePeople(this.fragment.personMapper.filterVisiblePeople(this.people));
    }
}
