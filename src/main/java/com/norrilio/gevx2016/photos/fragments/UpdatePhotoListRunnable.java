/*
 * Applies a loaded list of photo groups to PhotoListingPagerFragment on the main thread, posted by
 * showPhotos. An empty result shows the header and the no-photos message and hides the tabs and
 * pager. Otherwise the groups go into the adapter, the pager is re-attached at the remembered
 * page, and either tabs or a single header title are shown.
 */
package com.norrilio.gevx2016.photos.fragments;

import android.view.View;

import com.norrilio.gevx2016.common.ValidationUtils;

import java.util.List;

class UpdatePhotoListRunnable implements Runnable {
    private final PhotoListingPagerFragment fragment;
    private final List photos;

    UpdatePhotoListRunnable(PhotoListingPagerFragment fragment, List photos) {
        this.fragment = fragment;
        this.photos = photos;
    }

    @Override
    public void run() {
        if (ValidationUtils.isEmpty(photos)) {
            this.fragment.mHeaderView.setVisibility(View.VISIBLE);
            this.fragment.mNoPhotosContainer.setVisibility(View.VISIBLE);
            this.fragment.mTabLayout.setVisibility(View.GONE);
            this.fragment.mViewPager.setVisibility(View.GONE);
            // Returns before the adapter is touched, so it keeps its previous groups.
            return;
        } else {
            this.fragment.mNoPhotosContainer.setVisibility(View.GONE);
            this.fragment.mTabLayout.setVisibility(View.VISIBLE);
            this.fragment.mViewPager.setVisibility(View.VISIBLE);
        }

        this.fragment.pagerAdapter.setPhotoGroups(photos);
        this.fragment.mViewPager.setAdapter(this.fragment.pagerAdapter);

        // Restores the page remembered from before the reload, e.g. page 2 stays page 2 after a
        // refresh.
        this.fragment.mViewPager.setCurrentItem(this.fragment.currentPage);

        // 3 groups show tabs with 3 per screen; exactly 1 group shows the header titled with its
        // cursor.
        if (fragment.pagerAdapter.getCount() > 1) {
            this.fragment.showTabs(true);
        } else {
            if (this.fragment.pagerAdapter.getCount() == 1) {
                this.fragment.mHeaderView.setHeaderTitle(fragment.pagerAdapter.getPhotoGroups().get(0).getCursor());
            }
            this.fragment.showTabs(false);
        }

        // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page
        // from the new groups.
        this.fragment.pagerAdapter.notifyDataSetChanged();
    }
}
