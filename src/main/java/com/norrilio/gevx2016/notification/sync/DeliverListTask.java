/*
 * Passes a list loaded by LoadListTask to its callback on the main executor; null becomes onEmpty,
 * while an empty list still reaches onLoaded.
 */
package com.norrilio.gevx2016.notification.sync;

import java.util.List;

class DeliverListTask implements Runnable {
    final LoadListTask owner;
    final List items;

    DeliverListTask(LoadListTask loadListTask, List result) { this.owner = loadListTask; this.items = result; }

    @Override
    public void run() {
        if(items != null) {
            owner.callback.onLoaded(items);
        }
        else {
            owner.callback.onEmpty();
        }
    }
}
