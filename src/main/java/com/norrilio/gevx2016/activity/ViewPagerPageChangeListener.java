/*
 * Page change listener for the main activity's pager; it handles only page selection and leaves
 * the scroll callbacks empty.
 */
package com.norrilio.gevx2016.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

class ViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {
  final MainActivity activity;

  ViewPagerPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    activity.onDataLoaded();
    MainActivity.PageBackHandler backFragment;
    Fragment unselectedFragment;

    // If a fragment is going to be unselected.
    if (activity.currentPosition != position) {
      // The page being left reloads its content before focus moves, found through currentPosition
      // while it still holds the old index.
      unselectedFragment = activity.tabPagerAdapter.getFragment(activity.currentPosition);

      if (unselectedFragment != null && unselectedFragment instanceof MainActivity.PageBackHandler) {
        ((MainActivity.PageBackHandler) unselectedFragment).reloadContent();
      }
    }

    Fragment selectedFragment = activity.tabPagerAdapter.getFragment(position);
    // The banner manager is told about the newly shown fragment, even if the adapter returned null
    // for it.
    activity.bannerManager.onFragmentShown(selectedFragment);

    // A selected fragment that is not a back handler leaves the earlier back handler in place.
    if (selectedFragment != null && selectedFragment instanceof MainActivity.PageBackHandler) {
      backFragment = (MainActivity.PageBackHandler) selectedFragment;
      activity.setBackHandler(backFragment);
    }

    // currentPosition is updated last so the lookup above still sees the old index. Selecting the
    // same position again skips that reload.
    activity.currentPosition = position;
    activity.hideContent();
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
