/*
 * Posted to the main executor after MarkIdTask succeeds; calls that task's onDone.
 */
package com.norrilio.gevx2016.notification.sync;

class RefreshAfterMarkIdTask implements Runnable {
    final MarkIdTask owner;

    RefreshAfterMarkIdTask(MarkIdTask markIdTask) { this.owner = markIdTask; }

    @Override
    public void run() {
        owner.callback.onDone();
    }
}
