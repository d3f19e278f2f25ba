/*
 * Runnable posted with a fragment and a category list. When run, it compares the list with the
 * adapter's and rebuilds the pager, listeners, tab position and header group only when they
 * differ.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.PeopleCategory;

import java.util.List;

/**
 * Applies a category list to the pager and tabs on the UI thread; without categories one
 * unfiltered page is shown under the header.
 */
class CategoriesUpdate implements Runnable {
    final PeopleListingPagerFragment fragment;
    final List<PeopleCategory> categories;

    CategoriesUpdate(PeopleListingPagerFragment fragment, List<PeopleCategory> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public void run() {
        // If either is null, it returns early and leaves the progress indicator as it was.
        if (fragment.adapter == null || fragment.mViewPager == null) {
            return;
        }
        // Null and empty lists are treated alike as no categories.
        List<PeopleCategory> shown = ValidationUtils.isEmpty(categories) ? null : categories;
        // For example, an empty list against an adapter already holding null counts as unchanged,
        // but only once the pager has an adapter; while the pager has none, the run always
        // rebuilds.
        boolean unchanged = fragment.mViewPager.getAdapter() != null
                && (shown == null ? fragment.adapter.getCategories() == null : shown.equals(fragment.adapter.getCategories()));

        if (!unchanged) {
            fragment.adapter.setCategories(shown);
            fragment.mViewPager.setAdapter(fragment.adapter);
            // Removing before adding keeps exactly one such listener across repeated rebuilds.
            fragment.mViewPager.removeOnPageChangeListener(fragment.pageChangeListener);
            fragment.mViewPager.addOnPageChangeListener(fragment.pageChangeListener);
            fragment.tabController.setCurrentPosition(fragment.mViewPager.getCurrentItem());
            // The group is shown when the adapter has one page or none.
            fragment.showHackyGroup(fragment.adapter.getCount() <= 1);
        }
        fragment.setProgressVisible(false);
    }
}
