/*
 * Main-executor step after CacheSetsRunnable. It passes the event's sets to the repository's
 * pending callback, or does nothing if no callback has been set.
 */
package com.norrilio.gevx2016.presenter.data;

class NotifyCachedSetsRunnable implements Runnable {
    final CacheSetsRunnable owner;

    NotifyCachedSetsRunnable(CacheSetsRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.repository.pendingCallback == null) return;
            owner.repository.pendingCallback.onSuccess(owner.event.getSessionSets());
    }
}
