package com.norrilio.gevx2016.injection

import com.norrilio.gevx2016.model.FeaturedItem

/**
 * primary-view of collection-container for featureds
 */
interface FeaturedView {

    /**
     * A true value shows the spinner and false hides it.
     */
    fun showLoading(loading: Boolean?)

    fun showItems(items: List<FeaturedItem>?)

}//view
