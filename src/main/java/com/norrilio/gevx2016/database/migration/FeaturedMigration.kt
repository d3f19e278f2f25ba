/*
 * Moves the featured table from schema version 1 to 2 by rebuilding it. A new table is created
 * with the target column layout, every row is copied across, the old table is dropped and the new
 * one is renamed into its place. The four statements must run in this order: the copy reads from
 * the old table, and the rename needs the old name to be free.
 */
package com.norrilio.gevx2016.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration(1, 2) tells Room that this step upgrades a database at version 1 to version 2.
 */
class FeaturedMigration : Migration(1, 2) {

    /**
     * The copy names the same seventeen columns on both sides, so each value lands in the column
     * of the same name. Because id is the NOT NULL primary key and order is NOT NULL in the new
     * table, an old row with a null or duplicate id, or a null order, makes the INSERT fail.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create the new table
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `" + "featurednew" + "` " +
                        "(`id` TEXT NOT NULL, " +
                        " `order` INTEGER NOT NULL, " +
                        " `eventId` TEXT, " +
                        " `title` TEXT, " +
                        " `banner` TEXT, " +
                        " `desc` TEXT, " +
                        " `status` TEXT, " +
                        " `scheduledPublishDateTime` TEXT, " +
                        " `scheduledUnpublishDateTime` TEXT," +
                        " `createdAt` INTEGER, " +
                        " `updatedAt` INTEGER, " +
                        " `link_id` TEXT, " +
                        " `link_resourceName` TEXT, " +
                        " `link_url` TEXT, " +
                        " `link_lastUpdated` INTEGER, " +
                        " `link_sessionsLastUpdated` INTEGER, " +
                        " `link_linkId` INTEGER, " +
                        " PRIMARY KEY(`id`))"
        )
        // Copy the data
        database.execSQL(
                "INSERT INTO " + "featurednew" + " (" + "`id`,`order`,`eventId`,`title`,`banner`,`desc`,`status`,`scheduledPublishDateTime`,`scheduledUnpublishDateTime`,`createdAt`,`updatedAt`,`link_id`,`link_resourceName`,`link_url`,`link_lastUpdated`,`link_sessionsLastUpdated`,`link_linkId`"
                        + ") "
                        + "SELECT "
                        + "`id`,`order`,`eventId`,`title`,`banner`,`desc`,`status`,`scheduledPublishDateTime`,`scheduledUnpublishDateTime`,`createdAt`,`updatedAt`,`link_id`,`link_resourceName`,`link_url`,`link_lastUpdated`,`link_sessionsLastUpdated`,`link_linkId`"
                        + "FROM " + "featured")
        // Remove the old table
        database.execSQL("DROP TABLE " + "featured")
        // Change the table name to the correct one
        database.execSQL("ALTER TABLE " + "featurednew" + " RENAME TO " + "featured")
    }
}
