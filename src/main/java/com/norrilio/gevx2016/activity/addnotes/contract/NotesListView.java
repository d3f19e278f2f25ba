/*
 * List screen operations: show the sorted notes, toggle the empty state, receive one loaded note,
 * and ask the user to confirm a delete.
 */
package com.norrilio.gevx2016.activity.addnotes.contract;

import com.norrilio.gevx2016.activity.addnotes.model.Note;

import java.util.SortedMap;

public interface NotesListView {
    void showNotes(SortedMap<String, Note> notes);

    void onNoteLoaded(Note note, boolean closeAfter);


    void confirmDelete(Note note, NoteActionCallback onDelete);

    void setEmptyState(boolean show);
}
