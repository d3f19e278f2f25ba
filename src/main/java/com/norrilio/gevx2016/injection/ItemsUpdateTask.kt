/*
 * Applies a loaded featured list on the UI thread: it stores the list, updates the dots,
 * reattaches the adapter and page listener, returns to the first page and reapplies the slide
 * rules.
 */
package com.norrilio.gevx2016.injection

import com.norrilio.gevx2016.model.FeaturedItem

internal class ItemsUpdateTask (private val fragment: FeaturedFragment2, private val items: List<FeaturedItem>?) : Runnable {

    override fun run() {
        // A null or empty result changes nothing, so the previously shown items stay.
        if (this.items == null || this.items.isEmpty()) {

        } else {
            // Set first because getCount and updateAutoSlide read it.
            fragment.items2 = items

            fragment.updatePagerIndicator()

            fragment.pager?.setAdapter(fragment.pagerAdapter)
            fragment.pager?.setOnPageChangeListener(fragment.pageChangeListener)
            fragment.pager?.setCurrentItem(0, false)
            fragment.pagerAdapter?.notifyDataSetChanged()
            fragment.updateAutoSlide()
        }
    }
}
