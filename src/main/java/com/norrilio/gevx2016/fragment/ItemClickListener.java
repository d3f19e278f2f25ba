/*
 * Click handler bound to one fixed position in a bottom-sheet adapter; each click forwards that
 * position to the adapter's listener.
 */
package com.norrilio.gevx2016.fragment;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final BaseEventFragment.BottomSheetAdapter owner;
    final int position;

    ItemClickListener(BaseEventFragment.BottomSheetAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a null one makes the click a no-op.
        if (owner.listener != null) {
            owner.listener.onItemSelected(position);
        }
    }
}
