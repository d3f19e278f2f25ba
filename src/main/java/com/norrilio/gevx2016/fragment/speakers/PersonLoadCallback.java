/*
 * Handles a loaded Person: stores it on the fragment, posts a RefreshRunnable2 to the UI thread
 * and, for speakers, calls reloadPerson; load errors are ignored.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;

/**
 * Keeps the loaded person, redraws the profile on the UI thread and, for a speaker, loads the
 * agenda.
 */
class PersonLoadCallback implements PeopleRepository2.LoadCallback<Person> {
    final PersonDetailFragment fragment;

    PersonLoadCallback(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Person person) {
        // Returns early on a null person or once the activity is gone, so neither the field nor
        // the view changes then.
        if (person == null || ValidationUtils.isNull(fragment.getActivity()))
            return;
        // Assigned before the refresh is posted, so any read of fragment.person by the posted work
        // finds this person.
        fragment.person = person;
        fragment.getActivity().runOnUiThread(new RefreshRunnable2(fragment));
        if (person.isSpeaker) {
            fragment.reloadPerson();
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
