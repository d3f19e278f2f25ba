/*
 * Runs when the caching pager adapter instantiates a fragment. It makes the fragment on the
 * pager's current page the activity's back handler, then refreshes the page at the instantiated
 * position, which can differ from the current one.
 */
package com.norrilio.gevx2016.activity;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.widget.CachingFragmentPagerAdapter;

class OnPageSelectedListener implements CachingFragmentPagerAdapter.FragmentInstantiationListener {
  final MainActivity activity;

  OnPageSelectedListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onInstantiated(int position) {
    Fragment currentFragment = activity.tabPagerAdapter.getFragment(activity.mViewPager.getCurrentItem());

    if (currentFragment instanceof BaseContentFragment) {
      BaseContentFragment baseFragment = (BaseContentFragment) currentFragment;
      // Any BaseContentFragment is expected to implement PageBackHandler; one that does not throws
      // ClassCastException here.
      MainActivity.PageBackHandler pageHandler = (MainActivity.PageBackHandler) baseFragment;
      activity.setBackHandler(pageHandler);
    }

    activity.refreshPage(position);
  }
}
