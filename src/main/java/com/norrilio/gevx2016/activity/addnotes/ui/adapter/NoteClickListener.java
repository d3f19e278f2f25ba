/*
 * Handles a row click by asking the adapter's controller to load the row's note with closeAfter
 * set to true; it does nothing when the adapter has no controller.
 */
package com.norrilio.gevx2016.activity.addnotes.ui.adapter;

import android.view.View;

class NoteClickListener implements View.OnClickListener {
    final NotesAdapter adapter;
    final NotesAdapter.NoteViewHolder holder;

    NoteClickListener(NotesAdapter adapter, NotesAdapter.NoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // holder.note is read at click time, so the listener uses whichever note the holder was
        // last bound to.
        if (adapter.controller != null) {
            adapter.controller.loadNote(holder.note, true);
        }
    }
}
