/*
 * Models one featured entry with an optional linked room, renders itself as JSON through a freshly
 * created Gson in toString, and sorts ascending by its order field.
 */
package com.norrilio.gevx2016.model

import com.norrilio.gevx2016.model.interfaces.BaseModel
import com.norrilio.gevx2016.support.GsonProvider
import com.google.gson.annotations.SerializedName
import java.util.Date

class FeaturedItem : BaseModel, Comparable<FeaturedItem> {
    override fun toString(): String {
        return GsonProvider.createGson().toJson(this)
    }

    var eventId: String? = null
    var title: String? = null
    /**
     * Gson reads and writes this field under the JSON key description.
     */
    @SerializedName("description") var desc: String? = null
    var banner: String? = null
    var id: String = ""
    var link: LinkItemRoom? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var order: Int = 0
    var status: String? = null
    var scheduledPublishDateTime: String? = null
    var scheduledUnpublishDateTime: String? = null

    /**
     * Compares by order alone, so equal orders give 0; order 3 against 5 gives -1.
     */
    override fun compareTo(another: FeaturedItem): Int = when {
        this.order > another.order -> +1
        this.order == another.order -> 0
        else -> -1
    }

    @Transient
    private val tags: ArrayList<TagWrapper> = ArrayList()

    private class TagWrapper(val tag: String = "") {
        private var featuredItem: FeaturedItem? = null
    }
}
