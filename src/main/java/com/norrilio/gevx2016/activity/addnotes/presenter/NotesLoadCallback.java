/*
 * Receives the repository's sorted notes map and either shows the notes or switches the list to
 * its empty state.
 */
package com.norrilio.gevx2016.activity.addnotes.presenter;

import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;

import java.util.SortedMap;

class NotesLoadCallback implements NoteRepository.SortedNotesCallback<SortedMap<String, Note>> {
    final NotesController presenter;

    NotesLoadCallback(NotesController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SortedMap<String, Note> notes) {
        // A null map is treated like an empty one: the empty state is turned on and showNotes is
        // skipped.
        if (notes != null && !notes.isEmpty()) {
            presenter.view.setEmptyState(false);
            presenter.view.showNotes(notes);
        } else {
            presenter.view.setEmptyState(true);
        }
    }
}
