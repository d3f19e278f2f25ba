/*
 * Reselecting the active tab reloads it: the activity's data-loaded hook runs first, then a
 * back-handler fragment reloads its content and the activity hides its content.
 */
package com.norrilio.gevx2016.activity;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.widget.TabLayout;

class OnTabSelectedListener implements TabLayout.OnTabReselectedListener {
  final MainActivity activity;

  OnTabSelectedListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onTabReselected(int position) {
    activity.onDataLoaded();
    Fragment nextFragment = activity.tabPagerAdapter.getFragment(position);

    // A fragment that is null or not a back handler is not reloaded.
    if (nextFragment instanceof MainActivity.PageBackHandler) {
      ((MainActivity.PageBackHandler) nextFragment).reloadContent();
      activity.hideContent();
    }
  }
}
