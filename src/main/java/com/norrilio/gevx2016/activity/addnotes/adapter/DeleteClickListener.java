/*
 * Forwards a tap on a row's delete button to the presenter's confirmDelete. It passes a callback
 * that removes the bound row once the delete completes.
 */
package com.norrilio.gevx2016.activity.addnotes.adapter;

import android.content.Context;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final NotesAdapter.NoteViewHolder holder;
    final Context context;
    /**
     * Row index captured when the row was bound; the completion callback removes this index from
     * the list.
     */
    final int position;
    final NotesAdapter adapter;

    DeleteClickListener(NotesAdapter adapter, NotesAdapter.NoteViewHolder holder, Context context, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.presenter.confirmDelete(holder.note, new DeleteNoteListener(this,view));

    }
}
