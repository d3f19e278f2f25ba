/*
 * Records the index of each newly selected pager page in the fragment's initialPage field; the
 * scroll and scroll-state callbacks are left empty.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import androidx.viewpager.widget.ViewPager;

class HelloPageChangeListener implements ViewPager.OnPageChangeListener {

    final HelloViewPagerFragment fragment;

    HelloPageChangeListener(HelloViewPagerFragment helloViewPagerFragment) {
        fragment = helloViewPagerFragment;
    }

    @Override public void onPageScrolled(int i, float v, int i1) {

    }

    @Override public void onPageSelected(int i) {
        // Overwritten on every selection, so initialPage always holds the most recently selected
        // index.
        fragment.initialPage = i;
    }

    @Override public void onPageScrollStateChanged(int i) {

    }
}
