/*
 * Picks a local or an API FeaturedContract for each request and wraps the caller's callback so
 * results come back through this class. List loads go to the API only when the state is CLEAN and
 * the local copy is stale. Single-item loads go to the local store only for DIRTY_CLEAN. The
 * wrapping callbacks write list results into the local store, stamp the date after CLEAN loads and
 * retry empty DIRTY_CLEAN loads as CLEAN. The date lives in the local repository, and setting it
 * also marks the resource as tracked.
 */
package com.norrilio.gevx2016.injection.service

import com.norrilio.gevx2016.common.MenuManager
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType
import com.norrilio.gevx2016.injection.FeaturedContract
import com.norrilio.gevx2016.model.FeaturedItem
import com.norrilio.gevx2016.web.UpdateTracker
import java.util.Date

class CompositeFeaturedRepository(featuredLocalRepository: FeaturedContract, featuredApiRepository: FeaturedContract, private val apiResourceUpdateDateHelper: UpdateTracker) : FeaturedContract {
    private val localRepository: FeaturedContract
    private val apiRepository: FeaturedContract

    init {
        this.localRepository = featuredLocalRepository
        this.apiRepository = featuredApiRepository
    }

    override fun loadItems(updateState: FeaturedContract.UpdateState?, callback: FeaturedContract.Callback<List<FeaturedItem>>?) {
        // The wrapper gets this repository and the original state, so it can write results back
        // and retry through selectRepository.
        selectRepository(updateState).loadItems(updateState, FeaturedListCallback(this, callback, updateState))
    }

    private val featuredType: LinkResourceType
        get() = LinkResourceType.FEATUREDS

    override fun clear() {
        localRepository.clear()
    }

    // true when the resource is not tracked or the local copy is older than the last update
    private val isStale: Boolean
        get() {
            val updated = MenuManager.getInstance().getLastUpdated2(featuredType)
            val lastUpdate = date

            UpdateTracker.logUpdate(featuredType, lastUpdate, updated)
            // An untracked resource counts as stale whatever the dates say, so CLEAN list loads go
            // to the API until the date setter has called track.
            return !apiResourceUpdateDateHelper.isTracked(featuredType) || UpdateTracker.shouldUpdate(lastUpdate, updated)
        }

    override fun loadItem(updateState: FeaturedContract.UpdateState?, key: String?, callback: FeaturedContract.Callback<FeaturedItem>?) {
        // Unlike loadItems, every state other than DIRTY_CLEAN, including CLEAN and null, goes to
        // the API with no staleness check.
        val repo = if (updateState == FeaturedContract.UpdateState.DIRTY_CLEAN) localRepository else apiRepository
        repo.loadItem(updateState, key, FeaturedItemCallback(this, callback, updateState, key))
    }

    override fun showItems(items: List<FeaturedItem>?) {
        // Clearing first makes the local store hold only the given items instead of merging them
        // with old rows.
        localRepository.clear()
        localRepository.showItems(items)
    }

    override var date: Date?

        get() = localRepository.date

        set(date) {
            localRepository.date = date
            // Once tracked, isStale depends only on the date comparison in
            // UpdateTracker.shouldUpdate.
            apiResourceUpdateDateHelper.track(LinkResourceType.FEATUREDS)
        }

    private fun selectRepository(updateState: FeaturedContract.UpdateState?): FeaturedContract {
        // For example, DIRTY_CLEAN or null always reads locally, and a CLEAN load reads locally
        // once the resource is tracked and shouldUpdate returns false.
        return if (updateState == FeaturedContract.UpdateState.CLEAN && isStale) {
            apiRepository
        } else localRepository
    }
}
