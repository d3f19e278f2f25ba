/*
 * Posted to the main executor after MarkItemTask succeeds; calls that task's onDone.
 */
package com.norrilio.gevx2016.notification.sync;

class RefreshAfterMarkTask implements Runnable {
    final MarkItemTask owner;

    RefreshAfterMarkTask(MarkItemTask MarkItemTask) { this.owner = MarkItemTask; }

    @Override
    public void run() {
        owner.callback.onDone();
    }
}
