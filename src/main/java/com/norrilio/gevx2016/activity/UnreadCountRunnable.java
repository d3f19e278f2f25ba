/*
 * Reads the MainActivity held by a PrivacyErrorListener at the moment it runs, then sets the
 * messaging badge to screenHelper.sumOfCounts().
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;

/**
 * After a chat update the messaging tab shows the unread chats.
 */
class UnreadCountRunnable implements Runnable {

    final PrivacyErrorListener holder;

    UnreadCountRunnable(PrivacyErrorListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MainActivity activity = holder.activity;
        // A run that comes too late or too early does nothing: there is no badge update while
        // finishing or without a tab layout.
        if (activity.isFinishing() || activity.tabLayout == null) {
            return;
        }
        activity.updateMenuBadge(activity.screenHelper.sumOfCounts(), MenuLinkRouter.LinkResourceType.MESSAGING);
    }
}
