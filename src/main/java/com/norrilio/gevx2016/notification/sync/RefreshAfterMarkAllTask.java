/*
 * Posted to the main executor after MarkAllTask succeeds; calls that task's onDone.
 */
package com.norrilio.gevx2016.notification.sync;

class RefreshAfterMarkAllTask implements Runnable {
    final MarkAllTask owner;

    RefreshAfterMarkAllTask(MarkAllTask markAllTask) { this.owner = markAllTask; }

    @Override
    public void run() {
        owner.callback.onDone();
    }
}
