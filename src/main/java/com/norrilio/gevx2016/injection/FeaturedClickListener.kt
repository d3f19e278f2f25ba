/*
 * Routes a click on a featured banner image to the owning fragment's onItemClicked, passing the
 * item at this page's position.
 */
package com.norrilio.gevx2016.injection

import android.view.View
import com.norrilio.gevx2016.model.FeaturedItem

internal class FeaturedClickListener(
        private val items: List<FeaturedItem>,
        private val adapter: FeaturedFragment2.FeaturedPagerAdapter,
        private val position : Int,
        private val view: View?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // position indexes the list captured when the page was built.
        adapter.fragment.onItemClicked(items[position])
    }

}
