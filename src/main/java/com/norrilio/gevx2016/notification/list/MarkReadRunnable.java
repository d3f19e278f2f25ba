/*
 * Marks a notification read and refreshes its row. Then, when the root fragment is a content
 * container, it opens either the linked item or the notification's detail screen.
 */
package com.norrilio.gevx2016.notification.list;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.helper.model.MenuItemTransformer;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.notification.model.NotificationItem;

class MarkReadRunnable implements Runnable {

    final NotificationListFragment listFragment;
    final NotificationItem item;
    final boolean openDetail;

    MarkReadRunnable(NotificationListFragment notificationListFragment, NotificationItem item, boolean openDetail) {
        this.listFragment = notificationListFragment;
        this.item = item;
        this.openDetail = openDetail;
    }

    @Override
    public void run() {
        // The flag is set on the passed object first, so updateReadState copies true to every list
        // entry whose id matches, ignoring case.
        item.isRead = true;
        listFragment.adapter.updateReadState(item);
        int index = listFragment.adapter.indexOfItem(item);
        // indexOfItem returns -1 when the item is not in the list by equals; in that case no row
        // is redrawn.
        if (index >= 0) {
            listFragment.adapter.notifyItemChanged(index);
        }
        Fragment fragment = listFragment.findRootFragment(listFragment);
        boolean isContentParent = fragment instanceof BaseContentFragment;
        // A link takes priority over openDetail. Without a content parent neither screen opens,
        // though the item still stays marked read.
        if (isContentParent && item.linkItem != null) {
            if (!ValidationUtils.isBlank(item.linkItem.resourceName)) {
                listFragment.analytics.addJobInBackground(new AnalyticsResourceJob(item.linkItem.resourceName, item.linkItem.id));
            }
            //update the notifications to mark this item as read
            listFragment.markAsRead(item);
            MenuItem menuItem = MenuItemTransformer.transform(item.linkItem);
            ((BaseContentFragment) fragment).replaceContent(MenuLinkRouter.createFragmentForItem(menuItem, MenuLinkRouter.LaunchMode.LINKED_ITEM), true);
        } else if (openDetail && isContentParent) {
            // The detail path logs the notifications resource type with the item's own id, not a
            // link id.
            listFragment.analytics.addJobInBackground(new AnalyticsResourceJob(MenuLinkRouter.LinkResourceType.NOTIFICATIONS.getResourceName(), item.id));
            ((BaseContentFragment) fragment).replaceContent(NotificationDetailFragment.newInstance(item.id), true);
        }
    }
}
