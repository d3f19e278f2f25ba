/*
 * Connects the notes list view to the repository. loadNotes and loadNote hand the repository
 * callback objects, NotesLoadCallback and NoteSaveCallback, which later push results into the
 * package-visible view field. confirmDelete goes straight to the view without touching the
 * repository.
 */
package com.norrilio.gevx2016.activity.addnotes.presenter;

import com.norrilio.gevx2016.activity.addnotes.contract.NoteActionCallback;
import com.norrilio.gevx2016.activity.addnotes.contract.NotesControllerApi;
import com.norrilio.gevx2016.activity.addnotes.contract.NotesListView;
import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;

public class NotesController implements NotesControllerApi {
    private NoteRepository repository;
    /**
     * Package-private so the callback classes in this package can reach the view.
     */
    NotesListView view;

    public NotesController(NoteRepository repository, NotesListView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void loadNotes() {
        repository.getSortedNotes(new NotesLoadCallback(this));
    }


    @Override
    public void loadNote(Note note, boolean closeAfter) {
        // Only the object id goes to the repository; the found note comes back through
        // NoteSaveCallback, which carries closeAfter along.
        repository.findNote(note.getObjectId(), new NoteSaveCallback(this, closeAfter));
    }


    @Override
    public void confirmDelete(Note note, NoteActionCallback onDelete) {
        view.confirmDelete(note, onDelete);
    }
}
