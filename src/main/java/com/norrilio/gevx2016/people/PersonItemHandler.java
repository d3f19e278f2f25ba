/*
 * Forwards row events from the people adapter to the fragment's presenter. A click selects the
 * person, a MEET action requests a meeting, and every other event is ignored.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.search.SearchableItem;

class PersonItemHandler implements PeopleListingFragment.PeopleAdapter.PersonItemListener {
    final PeopleListingFragment fragment;

    PersonItemHandler(PeopleListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPersonClicked(Person person, int position) {
        this.fragment.presenter.selectPerson(person);
    }

    /**
     * Generic searchable-item clicks are not used by the people list.
     */
    @Override
    public void onItemClicked(SearchableItem item) {

    }

    @Override
    public void onPersonAction(ItemAction action, Person person) {
        if (action == ItemAction.MEET) {
            this.fragment.presenter.requestMeeting(person);
        }
    }
}
