/*
 * Sends the person captured at construction to the fragment's openRating on every click, whichever
 * view was clicked.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

import com.norrilio.gevx2016.model.Person;

/**
 * Opens the rating screen for the speaker.
 */
class RateClickListener implements View.OnClickListener {
    final PersonDetailFragment fragment;
    final Person person;

    RateClickListener(PersonDetailFragment fragment, Person person) {
        this.fragment = fragment;
        this.person = person;
    }

    @Override
    public void onClick(View v) {
        fragment.openRating(person);
    }
}
