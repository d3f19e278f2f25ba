/*
 * Records the selected page index in the fragment so that getTitle2 returns the title of the
 * banner on screen.
 */
package com.norrilio.gevx2016.injection

import com.android.caij.autoslideviewpager.AutoSlideViewPager

class PageChangeListener constructor(private val fragment: FeaturedFragment2) : AutoSlideViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(position: Int) {}

    override fun onPageSelected(position: Int) {
        fragment.currentPage = position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

}
