/*
 * Reports true only for a non-null room whose resourceName is non-null.
 */
package com.norrilio.gevx2016.support

import com.norrilio.gevx2016.model.LinkItemRoom

object RoomChecker {
    fun hasResourceName(room: LinkItemRoom?): Boolean = room?.resourceName != null
}
