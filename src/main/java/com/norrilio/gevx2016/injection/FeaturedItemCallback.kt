/*
 * Passes a loaded featured item to FeaturedItemFragment.bindItem. A null result, an error and the
 * empty case change nothing.
 */
package com.norrilio.gevx2016.injection

import com.norrilio.gevx2016.model.FeaturedItem

class FeaturedItemCallback(
        private val fragment: FeaturedItemFragment
): FeaturedContract.Callback<FeaturedItem> {

    override fun onSuccess(item: FeaturedItem?) {
        item?.let { fragment.bindItem(it) }
    }

    override fun onError(e: Exception) {

    }

    override fun onEmpty() {

    }

}//callback
