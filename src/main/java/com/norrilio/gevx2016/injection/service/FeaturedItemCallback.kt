/*
 * Wraps a caller's single-item callback for CompositeFeaturedRepository and passes results and
 * errors through. On a CLEAN success it also records the current last-updated date. On an empty
 * DIRTY_CLEAN result it reissues the load as CLEAN, which sends it to the API. Single items are
 * never written into local storage.
 */
package com.norrilio.gevx2016.injection.service

import com.norrilio.gevx2016.common.MenuManager
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType
import com.norrilio.gevx2016.injection.FeaturedContract
import com.norrilio.gevx2016.model.FeaturedItem

internal class FeaturedItemCallback(private val repository: CompositeFeaturedRepository, private val callback: FeaturedContract.Callback<FeaturedItem>?, private val policy: FeaturedContract.UpdateState?, private val key: String?) : FeaturedContract.Callback<FeaturedItem> {

    override fun onSuccess(item: FeaturedItem?) {
        callback?.let {it.onSuccess(item)}
        // The date is stamped after the caller's onSuccess has run, and only for CLEAN.
        if (policy == FeaturedContract.UpdateState.CLEAN) {
            repository.date = MenuManager.getInstance().getLastUpdated2(LinkResourceType.FEATUREDS)
        }
    }

    override fun onEmpty() {
        // For any other policy the empty result is swallowed, and the caller gets no callback at
        // all.
        if ( policy == FeaturedContract.UpdateState.DIRTY_CLEAN) {
            repository.loadItem(FeaturedContract.UpdateState.CLEAN, key, callback)//nothing cached locally, retry with a clean load
            return
        }
    }

    override fun onError(exception: Exception) {
        callback?.let { callback?.onError(exception) }
    }
}
