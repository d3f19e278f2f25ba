/*
 * Runs after a delete is confirmed. It logs an analytics event, removes the captured row from the
 * adapter's list and notifies the RecyclerView. It then closes any open swipe rows and shows a
 * toast with the row's title.
 */
package com.norrilio.gevx2016.activity.addnotes.adapter;

import android.view.View;
import android.widget.Toast;

import com.norrilio.gevx2016.activity.addnotes.contract.NoteActionCallback;

class DeleteNoteListener implements NoteActionCallback {

    final DeleteClickListener deleteClick;
    final View itemView;

    DeleteNoteListener(DeleteClickListener deleteClick, View itemView) {
        this.deleteClick = deleteClick;
        this.itemView = itemView;
    }

    @Override
    public void onComplete() {
        // Must run before the remove below, because it reads the note at the captured position.
        deleteClick.adapter.logNoteAction("Remove Note", deleteClick.context, deleteClick.adapter.notes.get(deleteClick.position));

        deleteClick.adapter.mItemManger.removeShownLayouts(deleteClick.holder.swipeLayout);
        deleteClick.adapter.notes.remove(deleteClick.position);
        deleteClick.adapter.notifyItemRemoved(deleteClick.position);
        // Marks the rows from the removed index onward as changed, so they are bound again with
        // listeners holding their shifted positions.
        deleteClick.adapter.notifyItemRangeChanged(deleteClick.position, deleteClick.adapter.notes.size());
        deleteClick.adapter.mItemManger.closeAllItems();

        Toast.makeText(itemView.getContext(),
                "Deleted " + deleteClick.holder.titleView.getText().toString() + " notes!", Toast.LENGTH_SHORT)
                .show();
    }
}
