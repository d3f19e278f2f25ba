package com.norrilio.gevx2016.injection

import com.norrilio.gevx2016.DatedItem
import com.norrilio.gevx2016.model.FeaturedItem

interface FeaturedContract : DatedItem {

    fun loadItems(updateState: UpdateState, callback: Callback<MutableList<FeaturedItem>>)

    fun loadItem(updateState: UpdateState, id: String, callback: Callback<FeaturedItem>)

    fun showItems(items: List<FeaturedItem>)

    fun clear()

    interface Callback<T> {
        fun onSuccess(prop: T)

        fun onEmpty()

        fun onError(throwable: Exception)
    }

    /**
     * Refresh mode passed to loaders; the fragment uses DIRTY_CLEAN for first loads and CLEAN for
     * refreshes.
     */
    enum class UpdateState {
        DIRTY_CLEAN,
        CLEAN,
        DIRTY
    }
}
