/*
 * Runnable, posted to the UI thread by ExhibitorListCallback, that installs a loaded company list
 * into ExhibitorDetailFragment's pager.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import java.util.List;

class PagerUpdateTask implements Runnable {
    final ExhibitorListCallback owner;
    final List companies;

    PagerUpdateTask(ExhibitorListCallback owner, List companies) {
        this.owner = owner;
        this.companies = companies;
    }

    @Override
    public void run() {
        owner.fragment.companies = companies;

        // Sorting in place also reorders the list handed to the adapter, so page positions and
        // currentIndex refer to the sorted order.
        owner.fragment.sortCompanies(owner.fragment.companies);
        owner.fragment.pagerAdapter.setCompanies(companies);
        owner.fragment.viewPager.setAdapter(owner.fragment.pagerAdapter);
        owner.fragment.viewPager.setOffscreenPageLimit(3);
        owner.fragment.viewPager.setCurrentItem(owner.fragment.currentIndex);
        // The listener is added after setCurrentItem, so the jump to the start page is not logged.
        owner.fragment.viewPager.addOnPageChangeListener(owner.fragment.pageListener);

    }
}
