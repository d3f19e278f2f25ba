/*
 * Forwards a click on a delete-dialog row to the adapter's listener with that row's option and
 * position.
 */
package com.norrilio.gevx2016.activity.addnotes.listing.fragments;

import android.view.View;

class DialogItemClickListener implements View.OnClickListener {
    final AddNotesListFragment.NotesDialogAdapter adapter;
    final AddNotesListFragment.DialogOption option;
    final int position;

    DialogItemClickListener(AddNotesListFragment.NotesDialogAdapter adapter, AddNotesListFragment.DialogOption option, int position) {
        this.adapter = adapter;
        this.option = option;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time. If none is set, the click is ignored.
        if (adapter.listener != null)
            adapter.listener.onDialogItemClick(option, position);
    }
}
