/*
 * Acts on the choice made in the delete dialog. Yes deletes the note and notifies the presenter,
 * and every choice closes the dialog.
 */
package com.norrilio.gevx2016.activity.addnotes.listing.fragments;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.addnotes.contract.NoteActionCallback;
import com.norrilio.gevx2016.activity.addnotes.model.Note;

class DeleteNoteDialogListener implements AddNotesListFragment.NotesDialogAdapter.OnDialogItemClickListener {
    final AddNotesListFragment fragment;
    final Note note;
    final NoteActionCallback presenter;

    DeleteNoteDialogListener(AddNotesListFragment fragment, Note note, NoteActionCallback presenter) {
        this.fragment = fragment;
        this.note = note;
        this.presenter = presenter;
    }

    @Override
    public void onDialogItemClick(AddNotesListFragment.DialogOption text, int i) {
        if (text == null) return;

        // The choice is found by a case-insensitive match with the yes string. Any other option,
        // such as no, only dismisses.
        if (text.text.equalsIgnoreCase(fragment.getString(R.string.dialog_yes))) {
            // Deleting the last note shows the empty view
            if (fragment.notes.size() == 1) {
                // This is posted through the handler, so the click has finished, delete included,
                // before it runs.
                fragment.setEmptyState(true);
            }
            fragment.notesManager.deleteNote(note.getObjectId());
            // The presenter is told only after the repository delete has been called.
            presenter.onComplete();

            if (fragment.dialog != null && fragment.dialog.isShowing())
                fragment.dialog.dismiss();
        } else {

            if (fragment.dialog != null && fragment.dialog.isShowing())
                fragment.dialog.dismiss();
        }
    }
}
