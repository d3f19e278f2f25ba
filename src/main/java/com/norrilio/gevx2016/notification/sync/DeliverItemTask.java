package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notification.model.NotificationItem;

/**
 * Delivers one loaded notification on the main executor; a missing notification becomes
 * onEmpty.
 */
class DeliverItemTask implements Runnable {
    final LoadItemTask owner;
    final NotificationItem item;

    DeliverItemTask(LoadItemTask loadItemTask, NotificationItem result) { this.owner = loadItemTask; this.item = result; }

    @Override
    public void run() {
        if(item != null) {
            owner.callback.onResult(item);
        }
        else {
            owner.callback.onEmpty();
        }
    }
}
