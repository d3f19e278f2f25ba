/*
 * Carries a speaker and the row position from bind time to the tap, so the listener learns which
 * person was chosen without looking the row up again.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleListingFragment.PeopleAdapter.PersonItemListener;

/**
 * Sends a tap on a session's speaker row to the listener, when one is set.
 */
class SpeakerClickListener implements View.OnClickListener {
    final PersonItemListener listener;
    final Person person;
    final int position;

    SpeakerClickListener(PersonItemListener listener, Person person, int position) {
        this.listener = listener;
        this.person = person;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A row bound with a null listener still takes taps but does nothing with them.
        if (listener != null) {
            listener.onPersonClicked(person, position);
        }
    }
}
