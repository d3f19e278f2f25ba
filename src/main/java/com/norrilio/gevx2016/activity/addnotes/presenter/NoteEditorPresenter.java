/*
 * Drives the single-note editor, keeping the current note and an edited flag across calls.
 * openNote fetches the note by id from the repository and fills the view when the note has
 * non-blank text. updateNote records edits and builds a new note if none was loaded. saveNote
 * stores the note and closes the editor. closeNote asks before discarding edits. For a note that
 * was never loaded, updateNote must run before saveNote, or the save shows the empty-note error.
 */
package com.norrilio.gevx2016.activity.addnotes.presenter;

import com.norrilio.gevx2016.activity.addnotes.contract.NoteEditorMarker;
import com.norrilio.gevx2016.activity.addnotes.contract.NoteEditorView;
import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;

import java.util.Calendar;

public class NoteEditorPresenter implements NoteEditorMarker {
    private NoteRepository repository;
    private NoteEditorView view;
    private Note note;
    /**
     * Set by any updateNote call and never cleared here; it decides whether closeNote shows the
     * discard dialog or closes directly.
     */
    private boolean edited = false;

    public NoteEditorPresenter(NoteRepository repository, NoteEditorView view) {
        this.repository = repository;
        this.view = view;
    }

    public void openNote(String noteId, Object arguments) {
        view.setArguments(arguments);
        note = repository.getNote(noteId);
        populateView(note);
    }


    public void saveNote() {
        // A null note or zero-length text shows the error instead of saving; whitespace-only text
        // counts as non-empty here.
        if (note != null && note.getNotes().length() > 0) {
            repository.saveNote(note.getObjectId(), note);
            view.showSaveSuccess();
            view.hideProgress();
            view.closeEditor();
        } else {
            view.showEmptyNoteError();
        }
    }

    public void updateNote(String objectId, String objectType, String resourceName, String notes, String objString) {
        edited = true;
        Long now = Calendar.getInstance().getTimeInMillis();
        if (note == null) {

            // The first edit with no loaded note builds one whose created and updated times are
            // the same instant.
            note = new Note(objectId, objectType, resourceName, notes, now, now, objString);
        } else {
            note.setUpdatedAt(now);
            note.setNotes(notes);

        }
    }

    public void closeNote() {
        view.hideProgress();
        if (edited) {
            view.showDiscardDialog();
        } else {
            view.closeEditor();
        }
    }

    private void populateView(Note note) {
        if (note != null) {
            String notes = note.getNotes();

            // Missing or blank text leaves the view untouched.
            if (notes != null && !notes.trim().isEmpty()) {
                view.clearNoteText();
                view.setNoteText(notes);
            }
        }
    }
}
