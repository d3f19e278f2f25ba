/*
 * Container screen registered as the NOTIFICATIONS menu entry. It inflates
 * root_container_framelayout and replaces its content with a NotificationListFragment built with
 * the column count taken from its arguments.
 */
package com.norrilio.gevx2016.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.notification.list.NotificationListFragment;

import java.util.List;

/**
 * Notification management fragment
 */
public class NotificationsFragment extends BaseContentFragment {
    /**
     * Read from the arguments in onCreate; stays 0 when no arguments were given.
     */
    private int columnCount;

    private void loadNotificationFragment() {
        // Uses columnCount as read in onCreate; the fragment lifecycle calls onCreate before
        // onCreateView.
        replaceContent(NotificationListFragment.newInstance(columnCount), false);
    }

    public NotificationsFragment() {
    }

    @SuppressWarnings("unused")
    public static NotificationsFragment newInstance(int columnCount) {
        NotificationsFragment fragment = new NotificationsFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putInt("column-count", columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.NOTIFICATIONS.getResourceName();
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.NOTIFICATIONS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so recreating the view swaps in a new list fragment each
        // time.
        loadNotificationFragment();

        return inflater.inflate(R.layout.root_container_framelayout, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the arguments are read; the injectComponent override below does
        // nothing.
        getComponent().inject(this);

        if (getArguments() != null) {
            columnCount = getArguments().getInt("column-count");
        }
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
    }

    @Override
    public boolean isAtRootScreen() {
        return getBackStackCount() > 0;
    }

    @Override
    public String getSubtitle() {
        // The subtitle comes from MenuManager's title for the NOTIFICATIONS entry, while getTitle3
        // uses the resource name.
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.NOTIFICATIONS);
    }

    @Override
    protected void onContentReady() {
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        // There are no primary or secondary items; both lists are null, and so is getTitle2.
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }
}
