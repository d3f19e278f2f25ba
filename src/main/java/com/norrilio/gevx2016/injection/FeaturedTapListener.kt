/*
 * Turns a tap detected by SwipeGestureListener on a banner's caption area into the same item
 * selection as a click on the banner image.
 */
package com.norrilio.gevx2016.injection

import android.content.Context
import android.view.View
import com.norrilio.gevx2016.model.FeaturedItem
import com.norrilio.gevx2016.support.SwipeGestureListener

class FeaturedTapListener (private val items: List<FeaturedItem>, context: Context?,
                                   private val adapter: FeaturedFragment2.FeaturedPagerAdapter,
                                   private val position: Int,
                                   private val view: View?
) : SwipeGestureListener(context) {

    override fun onTap() {
        // The base handling runs first, then the item at this position in the list captured when
        // the page was built is routed.
        super.onTap()
        adapter.fragment.onItemClicked(items[position])
    }
}
