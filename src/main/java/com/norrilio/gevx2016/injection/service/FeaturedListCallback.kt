/*
 * Wraps a list callback for CompositeFeaturedRepository. Each successful list is written back to
 * the local store before the caller sees it, and CLEAN successes stamp the local date with the
 * last-updated value from MenuManager. Empty results move from DIRTY_CLEAN to a CLEAN reload;
 * CLEAN passes the empty result on, and other states drop it.
 */
package com.norrilio.gevx2016.injection.service

import com.norrilio.gevx2016.common.MenuManager
import com.norrilio.gevx2016.fragment.MenuLinkRouter
import com.norrilio.gevx2016.injection.FeaturedContract
import com.norrilio.gevx2016.model.FeaturedItem

internal class FeaturedListCallback(private val repository: CompositeFeaturedRepository, private val callback: FeaturedContract.Callback<List<FeaturedItem>>?, private val policy: FeaturedContract.UpdateState?) : FeaturedContract.Callback<List<FeaturedItem>> {

    override fun onSuccess(item: List<FeaturedItem>?) {
        // showItems clears and then inserts, so the local store matches this list; a list that
        // came from the local store is rewritten unchanged.
        item?.let { repository.showItems(it) }//populate the repo with new stuff
        callback?.let {it.onSuccess(item)}
        if (policy == FeaturedContract.UpdateState.CLEAN) {
            repository.date = MenuManager.getInstance().getLastUpdated2(MenuLinkRouter.LinkResourceType.FEATUREDS)
        }
    }

    override fun onEmpty() {
        when (policy) {
            FeaturedContract.UpdateState.DIRTY_CLEAN -> {
                // If the data is stale, the CLEAN retry goes to the API; if not, it reads locally
                // again, and a second empty result reaches the caller through the CLEAN branch.
                repository.loadItems(FeaturedContract.UpdateState.CLEAN, callback)//nothing cached locally, retry with a clean load
                return
            }
            FeaturedContract.UpdateState.CLEAN -> {
                callback?.onEmpty()
                return
            }
            else -> return
        }
    }

    override fun onError(exception: Exception) {
        // Errors pass straight through, with no retry and no date change.
        callback?.onError(exception)
    }
}
