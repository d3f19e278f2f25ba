/*
 * Page listener for the people pager. Every selection stores the index on the fragment's tab
 * controller. A page view is tracked only when the adapter reports categories. Scroll callbacks
 * are ignored.
 */
package com.norrilio.gevx2016.people;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.common.ValidationUtils;

/**
 * Keeps the tab controller's position and logs a screen view for each selected category tab.
 */
class TabPageListener implements ViewPager.OnPageChangeListener {
    final PeopleListingPagerFragment fragment;

    TabPageListener(PeopleListingPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored before the category check, so it is kept even when no page view
        // is tracked.
        fragment.tabController.setCurrentPosition(position);
        if (!ValidationUtils.isEmpty(fragment.adapter.getCategories())) {
            fragment.trackPageView(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
