/*
 * Keeps the main activity in step with the tab pager: when a page is selected, it reloads, tracks
 * and refreshes that page's fragment and resets the shared screen controls.
 */
package com.norrilio.gevx2016.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.support.BuildCheck;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Fragment fragment = activity.tabPagerAdapter.getFragment(position);
        // Only fragments that implement PageBackHandler are reloaded; a null fragment fails the
        // instanceof test, yet it is still tracked and refreshed below.
        if (fragment instanceof MainActivity.PageBackHandler) {
            ((MainActivity.PageBackHandler) fragment).reloadContent();
        }
        activity.trackScreenView(fragment);
        activity.currentPosition = position;
        activity.refreshFragment(fragment);
        // Every selection hides the content and the button and clears the loading state, so state
        // from the previous page is not carried over.
        activity.hideContent();
        activity.hideButton();
        activity.setLoading(false);
        // In events-app builds, a page change always shows the logout button and hides the back
        // button.
        if (BuildCheck.isEventsAppBuild()) {
            activity.btnEventLogout.setVisibility(View.VISIBLE);
            activity.btnBack.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
