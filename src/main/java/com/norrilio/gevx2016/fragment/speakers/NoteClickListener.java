/*
 * On click, opens the note screen for the person captured at construction.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;

import com.norrilio.gevx2016.model.Person;

/**
 * Opens the person's note, for editing when one exists.
 */
class NoteClickListener implements View.OnClickListener {
    final PersonDetailFragment fragment;
    final Person person;

    NoteClickListener(PersonDetailFragment fragment, Person person) {
        this.fragment = fragment;
        this.person = person;
    }

    @Override
    public void onClick(View v) {
        // The second argument is true only when noteRepository already holds a note for person.id,
        // checked at click time rather than when the listener was made.
        fragment.openAddNotes(person, fragment.noteRepository.getNote(person.id) != null);
    }
}
