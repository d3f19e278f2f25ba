/*
 * Declares the data side that loads all featured items or one of them. Results come back through
 * Callback as a value, an empty signal or an error, and each load carries an UpdateState.
 */
package com.norrilio.gevx2016.injection

import com.norrilio.gevx2016.model.FeaturedItem
import java.util.Date

interface FeaturedContract {

    var date: Date?

    fun loadItems(updateState: UpdateState?, cb: Callback<List<FeaturedItem>>?)

    fun loadItem(updateState: UpdateState?, featItemId: String?, cb: Callback<FeaturedItem>?)

    fun showItems(items: List<FeaturedItem>?)

    fun clear()

    interface Callback<T> {
        fun onSuccess(prop: T?)

        fun onEmpty()

        fun onError(throwable: Exception)
    }

    enum class UpdateState {
        DIRTY_CLEAN,
        CLEAN,
        DIRTY
    }
}
