/*
 * Builds the tab and drawer menu lists and applies them to the main activity's pager adapter, tab
 * layout and tab bar, then posts the overflow items on the event bus. A null or empty tab list
 * stops right after the adapter update.
 */
package com.norrilio.gevx2016.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.LockRegistry;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.TabItem;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.wrapper.MenuAndTabItems;
import com.norrilio.gevx2016.widget.TabLayout;

import java.util.Date;
import java.util.List;

class LoadTabsRunnable implements Runnable {
  final MainActivity activity;

  final boolean selectCurrent;

  LoadTabsRunnable(MainActivity activity, boolean selectCurrent) {
    this.activity = activity;
    this.selectCurrent = selectCurrent;
  }

  @Override public void run() {
    List<TabItem> tabItems;
    List<MenuItem> drawerItems;

    // When this app's lock in the registry is locked, the menus are built for today's date and the
    // tabs come from the first drawer item; otherwise both lists come from the menu manager.
    if (LockRegistry.findLock("actigage_events").locked) { // Menu items for the current date.
      Date date = DateUtil.currentDate();
      drawerItems = activity.createHomeMenu(date);
      // This expects createHomeMenu to return at least one item; an empty list would throw here.
      tabItems = activity.createTabItems(drawerItems.get(0));
    } else { // Menu items from the menu manager.
      tabItems = MenuManager.getInstance().getTabItems();
      drawerItems = MenuManager.getInstance().getDrawerItems();
    }

    // The adapter is updated before the empty check, so a null or empty tab list still reaches it.
    activity.tabPagerAdapter.setTabs(tabItems, drawerItems);
    activity.tabPagerAdapter.notifyDataSetChanged();

    if (tabItems == null || tabItems.isEmpty()) {
      return;
    }

    activity.tabLayout.setTabItems(tabItems);
    TabLayout layout = activity.tabLayout;
    ViewPager viewPager = activity.mViewPager;
    // With selectCurrent true, the layout starts at index 0; otherwise it keeps the pager's
    // current page.
    layout.setupWithViewPager(viewPager, !selectCurrent ? viewPager.getCurrentItem() : 0);

    // With only one tab, the tab bar is hidden.
    if (tabItems.size() == 1) {
      activity.setTabBarVisibility(View.GONE);
    }

    // The overflow menu and tab items always come from the menu manager, even in the locked
    // branch.
    activity.eventBus.post(new MenuAndTabItems(MenuManager.getInstance().getMoreMenuItems(),
        MenuManager.getInstance().getMoreTabItems()
    ));
  }
}
