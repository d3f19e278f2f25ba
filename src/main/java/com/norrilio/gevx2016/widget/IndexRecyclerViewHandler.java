/*
 * Redraws an IndexRecyclerView when it handles a message whose what is 1. Other messages reach
 * only the base Handler.
 */
package com.norrilio.gevx2016.widget;

import android.os.Handler;
import android.os.Message;

class IndexRecyclerViewHandler extends Handler {

    final IndexRecyclerView view;

    IndexRecyclerViewHandler(IndexRecyclerView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            view.invalidate();
        }
    }
}
