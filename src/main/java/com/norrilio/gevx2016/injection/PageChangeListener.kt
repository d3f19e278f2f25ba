package com.norrilio.gevx2016.injection

import com.android.caij.autoslideviewpager.AutoSlideViewPager

class PageChangeListener constructor(private val fragment: FeaturedFragment2) : AutoSlideViewPager.b_2 {

    override fun b(position: Int) {}

    /**
     * Keeps currentPage in step with the pager so getTitle reflects the visible page.
     */
    override fun a(position: Int) {
        fragment.currentPage = position
    }

    override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

}
