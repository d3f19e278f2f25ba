/*
 * Holds link data; linkId is set at construction, and every other property starts null and stays
 * mutable.
 */
package com.norrilio.gevx2016.model

import com.norrilio.gevx2016.model.interfaces.BaseModel
import java.util.Date

class LinkItemRoom(val linkId: Int) : BaseModel {
    var lastUpdated: Date? = null
    var url: String? = null
    var id: String? = null
    var resourceName: String? = null
    var sessionsLastUpdated: Date? = null
}
