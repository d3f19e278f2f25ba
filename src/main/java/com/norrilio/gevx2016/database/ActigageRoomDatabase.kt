package com.norrilio.gevx2016.database

import androidx.room.RoomDatabase
import com.norrilio.gevx2016.database.featured.FeaturedDao
import com.norrilio.gevx2016.database.migration.FeaturedMigration

/**
 * Room-style database exposing the featured DAO; MIGRATION moves schema version 1 to 2.
 */
public abstract class ActigageRoomDatabase : RoomDatabase() {

    abstract fun featuredDao(): FeaturedDao

    companion object {

        @JvmField
        val MIGRATION = FeaturedMigration()

    }//companion_object

}//dbase
