/*
 * Keeps at most one row open at a time. When any row starts opening, the listener tells the
 * adapter's swipe item manager to close every other row. The other swipe callbacks do nothing.
 */
package com.norrilio.gevx2016.activity.addnotes.adapter;

import com.daimajia.swipe.SwipeLayout;

class SwipeCloseListener implements SwipeLayout.SwipeListener {
    final NotesAdapter adapter;

    SwipeCloseListener(NotesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
        // Fires at drag start, so the previously open row closes while the new one slides open.
        adapter.mItemManger.closeAllExcept(swipeLayout);
    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {

    }

    @Override
    public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {

    }

    @Override
    public void onHandRelease(SwipeLayout swipeLayout, float xVelocity, float yVelocity) {

    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {

    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {

    }
}
