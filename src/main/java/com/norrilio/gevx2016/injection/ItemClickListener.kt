/*
 * Handles a click by opening its fixed featured item through the fragment's openItem.
 */
package com.norrilio.gevx2016.injection

import android.view.View
import com.norrilio.gevx2016.model.FeaturedItem

class ItemClickListener(
    private val item: FeaturedItem,
    private val fragment: FeaturedItemFragment
): View.OnClickListener {


    override fun onClick(v: View?) {

        fragment.openItem(item)

    }


}
