/*
 * Controller operations for the notes list: load all notes, reload one note, and route delete
 * confirmation.
 */
package com.norrilio.gevx2016.activity.addnotes.contract;

import com.norrilio.gevx2016.activity.addnotes.model.Note;

public interface NotesControllerApi {
    void loadNotes();
    void confirmDelete(Note note, NoteActionCallback onDelete);

    void loadNote(Note note, boolean b);
}
