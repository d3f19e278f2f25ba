/*
 * Container fragment for the More section: it first shows a FilterProvider list and swaps in the
 * fragment for a chosen menu item. Menu and tab items come from MenuManager when the view is
 * created, or later from a MenuAndTabItems event on the Otto bus; either way the tab items are
 * reposted as a TabItemsHolder for other subscribers. The bus subscription is active only between
 * onResume and onPause.
 */
package com.norrilio.gevx2016.fragment.injection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.TabItem;
import com.norrilio.gevx2016.wrapper.MenuAndTabItems;
import com.norrilio.gevx2016.wrapper.TabItemsHolder;

import java.util.ArrayList;
import java.util.List;

public class PlaceholderFragment extends BaseContentFragment {

    /**
     * Set by PlaceholderFragmentMembersInjector, not in this class.
     */
    com.squareup.otto.Bus eventBus;

    com.path.android.jobqueue.JobManager analyticsTracker;

    private Fragment currentFragment;

    /**
     * Both lists start empty and are replaced, not mutated, by onViewCreated and
     * onMoreTabWrapperReceived.
     */
    public List<TabItem> tabItems = new ArrayList<>();
    public List<MenuItem> menuItems = new ArrayList<>();


    public List<MenuItem> getMenuItems() {
        return this.menuItems;
    }


    @Override
    protected void injectComponent(FragmentComponent component) {
        component.inject(this);
    }


    /**
     * Builds the fragment for menuItems[pos] through MenuLinkRouter in MORE mode, queues an
     * analytics job when the item's link has a non-blank resourceName, and makes it the content.
     * Returns null for -1 or an index at or past the list size, e.g. pos 5 with 5 items.
     */
    public Fragment createFragmentForItem(int pos) {
        if (pos != -1 && pos < menuItems.size()) {
            MenuItem item = menuItems.get(pos);
            currentFragment = MenuLinkRouter.createFragmentForItem(item, MenuLinkRouter.LaunchMode.MORE);
            if (item.getLink() != null && !ValidationUtils.isBlank(item.getLink().resourceName)) {
                analyticsTracker.addJobInBackground(new AnalyticsResourceJob(item.getLink().resourceName, item.getLink().id));
            }
            // Passes true here, while the first FilterProvider in onViewCreated passes false.
            replaceContent(currentFragment, true);
            return currentFragment;
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume, so events posted while paused, such as MenuAndTabItems,
        // do not reach this fragment.
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }


    @com.squareup.otto.Subscribe
    public void onMoreTabWrapperReceived(MenuAndTabItems tabItemsAndActivity) {
        // Both lists are replaced with the event's own lists; a fragment already built keeps the
        // item it was given.
        this.menuItems = tabItemsAndActivity.menuItems;
        this.tabItems = tabItemsAndActivity.tabItems;
        // Send along to the other fragment :-)
        eventBus.post(new TabItemsHolder(this.tabItems));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.root_container_framelayout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an initialized MenuManager the lists keep their current values, empty at first,
        // until a MenuAndTabItems event arrives.
        if(MenuManager.isInitialized()) {
            this.menuItems = MenuManager.getInstance().getMoreMenuItems();
            this.tabItems = MenuManager.getInstance().getMoreTabItems();
        }
        // The list is shown on every view creation, before any item fragment is chosen.
        replaceContent(new FilterProvider(), false);
        // The null check stops a TabItemsHolder being posted with a null list taken from
        // MenuManager.
        if(tabItems != null) {
            eventBus.post(new TabItemsHolder(tabItems));
        }
    }


    @Override
    protected void onContentReady() {

    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return null;
    }

    @Override
    public String getTitle3() {
        return null;
    }

    @Override
    public String getSubtitle() {
        // Both title hooks give the literal "More", while getTitle3 gives null.
        return "More";
    }

    @Override
    public String getTitle2() {
        return "More";
    }
}
