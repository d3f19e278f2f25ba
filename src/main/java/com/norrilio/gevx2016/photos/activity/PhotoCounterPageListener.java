/*
 * Keeps the photo counter text in step with the pager: a page change listener that passes each
 * newly selected page index back to the detail screen, which rewrites its counter. Scroll progress
 * and scroll state changes are ignored.
 */
package com.norrilio.gevx2016.photos.activity;

import androidx.viewpager.widget.ViewPager;

class PhotoCounterPageListener implements ViewPager.OnPageChangeListener {
        final PhotoDetailActivity activity;

        PhotoCounterPageListener(PhotoDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only a selection change moves the counter; swipes that settle back on the same page
            // never reach here, so the text stays unchanged.
            activity.updatePhotoCounter(position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
