/*
 * Stores featured items in the local Room database and serves them back, running every database
 * call on the disk I/O executor. Reads switch to the main executor before calling the callback, so
 * callers get their results there. Inserts and deletes give no completion signal. The last-updated
 * date is kept in AppPreferences under the FEATUREDS resource type, not in the database.
 */
package com.norrilio.gevx2016.injection.room

import com.norrilio.gevx2016.common.AppPreferences
import com.norrilio.gevx2016.database.ActigageRoomDatabase
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType
import com.norrilio.gevx2016.injection.FeaturedContract
import com.norrilio.gevx2016.model.FeaturedItem
import com.norrilio.gevx2016.support.ExecutorProvider
import java.util.Date

class RoomFeaturedRepository(val database: ActigageRoomDatabase, private val prefs: AppPreferences, val appExecutors: ExecutorProvider) : FeaturedContract {

    override fun loadItems(updateState: FeaturedContract.UpdateState?, callback: FeaturedContract.Callback<List<FeaturedItem>>?) {
        appExecutors.diskIoExecutor().execute{
            val items = database.featuredDao().getAll()
            appExecutors.mainExecutor().execute {
                // An empty table is reported through onEmpty, not as onSuccess with an empty list;
                // the composite's list callback uses onEmpty to fall back to a clean load.
                if (items.isEmpty())callback?.onEmpty()
                else callback?.onSuccess(items.toList())
            }
        }
    }

    override fun clear() {
        appExecutors.diskIoExecutor().execute({ database.featuredDao().deleteAll() })
    }

    override fun loadItem(updateState: FeaturedContract.UpdateState?, key: String?, callback: FeaturedContract.Callback<FeaturedItem>?) {
        appExecutors.diskIoExecutor().execute {
            val item = database.featuredDao().findById(key)
            appExecutors.mainExecutor().execute{
                // Whatever findById returns goes to onSuccess; this method never calls onEmpty or
                // onError.
                callback?.onSuccess(item)
            }
        }
    }

    override fun showItems(items: List<FeaturedItem>?) {
        // Each item is inserted separately, and a null list inserts nothing; old rows are not
        // removed here.
        appExecutors.diskIoExecutor().execute{        items?.forEach{featuredItem -> database.featuredDao().insert(featuredItem)}}

    }

    override var date: Date?
        get() = prefs.getResourceLastUpdatedMap()?.get(LinkResourceType.FEATUREDS)
        set(value) {
            prefs.setLastUpdated(LinkResourceType.FEATUREDS, value)
        }
}
