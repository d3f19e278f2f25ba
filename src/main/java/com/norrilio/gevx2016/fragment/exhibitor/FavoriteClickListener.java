/*
 * Click handler that opens the note editor for the page's company and tells it whether a note
 * already exists.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {
    final ExhibitorDetailPageFragment fragment;

    FavoriteClickListener(ExhibitorDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean exists = false;
        // If a note is stored for the company id, the page switches to its edit-note button before
        // the editor opens.
        if (fragment.noteRepository.getNote(fragment.company.getId()) != null) {
            exists = true;
            fragment.showEditNoteButton();
        }
        fragment.openAddNotes(fragment.company, exists);
    }
}
