/*
 * Posted by BookmarkMergeTask to the main executor, this runnable delivers the merged session to
 * the repository callback held by that task's SessionLoadCallback.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.model.Session;

class NotifySessionListenerTask implements Runnable {
    final BookmarkMergeTask owner;
    final Session session;

    NotifySessionListenerTask(BookmarkMergeTask task, Session session) {
        this.owner = task;
        this.session = session;
    }

    @Override
    public void run() {
        owner.parent.callback.onSuccess(session);
    }
}
