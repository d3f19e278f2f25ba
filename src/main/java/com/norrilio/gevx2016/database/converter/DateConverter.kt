/*
 * Converts between epoch-millisecond Long values and Date, passing null through unchanged in both
 * directions.
 */
package com.norrilio.gevx2016.database.converter

import java.util.Date

class DateConverter {
    fun toDate(timestamp: Long?): Date? {
        return if (timestamp == null) null else Date(timestamp)
    }

    fun toTimestamp(date: Date?): Long? {
        return (date?.time)
    }
}
