/*
 * Opens a row's note by passing it to the presenter's loadNote when the row's swipe surface is
 * tapped.
 */
package com.norrilio.gevx2016.activity.addnotes.adapter;

import android.view.View;

class NoteClickListener implements View.OnClickListener {
    final NotesAdapter.NoteViewHolder holder;
    final NotesAdapter adapter;

    NoteClickListener(NotesAdapter adapter, NotesAdapter.NoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        // Taps are ignored when the adapter has no presenter.
        if ( adapter.presenter != null ) {
            adapter.presenter.loadNote(holder.note, true);
        }
    }
}
