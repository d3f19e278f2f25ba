/*
 * Receives one note from the repository's findNote and forwards it to the controller's list view,
 * together with the closeAfter flag captured when the request was made.
 */
package com.norrilio.gevx2016.activity.addnotes.presenter;

import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;

class NoteSaveCallback implements NoteRepository.NoteCallback<Note> {
    final NotesController presenter;
    final boolean closeAfter;

    NoteSaveCallback(NotesController presenter, boolean closeAfter) {
        this.presenter = presenter;
        this.closeAfter = closeAfter;
    }

    @Override
    public void onResult(Note note) {
        presenter.view.onNoteLoaded(note, closeAfter);
    }
}
