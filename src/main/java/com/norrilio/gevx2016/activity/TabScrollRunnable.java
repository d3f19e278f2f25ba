/*
 * Refreshes the unread badges: the base count from screenHelper sets the notifications menu badge,
 * and that count plus the summed chat counts sets the shortcut badge.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;

class TabScrollRunnable implements Runnable {
  final BadgeCountCallback holder;

  TabScrollRunnable(BadgeCountCallback holder) {
    this.holder = holder;
  }

  @Override public void run() {
    int unreadPnCount = holder.activity.screenHelper.getBase();
    holder.activity.updateMenuBadge(unreadPnCount, MenuLinkRouter.LinkResourceType.NOTIFICATIONS);

    int unreadChatCount = holder.activity.screenHelper.sumOfCounts();
    // For example, a base count of 3 with chat counts summing to 4 gives a shortcut badge of 7.
    holder.activity.updateShortcutBadge(unreadPnCount + unreadChatCount);
  }
}
