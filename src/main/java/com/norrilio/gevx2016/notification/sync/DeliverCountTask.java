/*
 * Hands an unread count, already read on the disk executor, to the owning task's callback on the
 * main executor.
 */
package com.norrilio.gevx2016.notification.sync;

class DeliverCountTask implements Runnable {
    final LoadCountTask owner;
    final long count;

    DeliverCountTask(LoadCountTask loadCountTask, long unreadCount) { this.owner = loadCountTask; this.count = unreadCount; }

    @Override
    public void run() {
        owner.callback.onResult((int)count);
    }
}
