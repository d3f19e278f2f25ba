/*
 * Acts as the schema delegate that RoomOpenHelper drives when the database file is opened. It
 * creates or drops the featured table and the room_master_table row, and it checks that the
 * featured table on disk has exactly the expected columns. It also forwards create and open events
 * to the callbacks registered on the owning ActigageRoomDatabase_Impl. Its only state is that
 * database reference. In onOpen it hands the live connection to the database before any user
 * callback sees it.
 */
package com.norrilio.gevx2016.database;

import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class FeaturedDatabaseCallback extends RoomOpenHelper.Delegate {
  final ActigageRoomDatabase_Impl database;
  FeaturedDatabaseCallback(ActigageRoomDatabase_Impl database, int version) {
    // Keeps the schema version for RoomOpenHelper; createOpenHelper passes 2.
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // These columns must match validateMigration and the 17 placeholders in
    // FeaturedInsertionAdapter. Every link_* column is nullable, so an item without a link can be
    // stored as six NULLs.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `featured` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `eventId` TEXT, `title` TEXT, `banner` TEXT, `desc` TEXT, `status` TEXT, `scheduledPublishDateTime` TEXT, `scheduledUnpublishDateTime` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `link_id` TEXT, `link_resourceName` TEXT, `link_url` TEXT, `link_lastUpdated` INTEGER, `link_sessionsLastUpdated` INTEGER, `link_linkId` INTEGER, PRIMARY KEY(`id`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Row 42 stores the same hash that createOpenHelper gives to RoomOpenHelper, so a later open
    // can compare the stored schema with the expected one.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d3e2a2dab7777e4c1096539cf0a320de\")");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // Only featured is dropped; room_master_table is left in place.
    _db.execSQL("DROP TABLE IF EXISTS `featured`");
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
    // The callback list may be null, so it is checked before looping.
    if (database.callbacks() != null) {
      final int _size = database.callbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.callbacks().get(_i).onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // The database gets the connection first, so its invalidation tracker is ready before user
    // callbacks run any query on it.
    database.onDatabaseOpened(_db);
    if (database.callbacks() != null) {
      final int _size = database.callbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.callbacks().get(_i).onOpen(_db);
      }
    }
  }

  // Compares the expected schema of the featured table with the one found on disk.
  @Override
  protected void validateMigration(SupportSQLiteDatabase _db) {
    final HashMap<String, TableInfo.Column> _columnsFeatured = new HashMap<String, TableInfo.Column>(17);
    // The boolean marks NOT NULL and the last number is the primary-key position: 1 for id, 0 for
    // every column outside the key.
    _columnsFeatured.put("id", new TableInfo.Column("id", "TEXT", true, 1));
    _columnsFeatured.put("order", new TableInfo.Column("order", "INTEGER", true, 0));
    _columnsFeatured.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0));
    _columnsFeatured.put("title", new TableInfo.Column("title", "TEXT", false, 0));
    _columnsFeatured.put("banner", new TableInfo.Column("banner", "TEXT", false, 0));
    _columnsFeatured.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
    _columnsFeatured.put("status", new TableInfo.Column("status", "TEXT", false, 0));
    _columnsFeatured.put("scheduledPublishDateTime", new TableInfo.Column("scheduledPublishDateTime", "TEXT", false, 0));
    _columnsFeatured.put("scheduledUnpublishDateTime", new TableInfo.Column("scheduledUnpublishDateTime", "TEXT", false, 0));
    _columnsFeatured.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0));
    _columnsFeatured.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0));
    _columnsFeatured.put("link_id", new TableInfo.Column("link_id", "TEXT", false, 0));
    _columnsFeatured.put("link_resourceName", new TableInfo.Column("link_resourceName", "TEXT", false, 0));
    _columnsFeatured.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0));
    _columnsFeatured.put("link_lastUpdated", new TableInfo.Column("link_lastUpdated", "INTEGER", false, 0));
    _columnsFeatured.put("link_sessionsLastUpdated", new TableInfo.Column("link_sessionsLastUpdated", "INTEGER", false, 0));
    _columnsFeatured.put("link_linkId", new TableInfo.Column("link_linkId", "INTEGER", false, 0));
    // No foreign keys or indices are expected, so a migration that leaves an extra index on disk
    // also fails the comparison.
    final HashSet<TableInfo.ForeignKey> _foreignKeysFeatured = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesFeatured = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFeatured = new TableInfo("featured", _columnsFeatured, _foreignKeysFeatured, _indicesFeatured);
    final TableInfo _existingFeatured = TableInfo.read(_db, "featured");
    // Any difference in column names, types, nullability or key position aborts the open, and the
    // message shows both schemas.
    if (! _infoFeatured.equals(_existingFeatured)) {
      throw new IllegalStateException("Migration didn't properly handle featured(com.norrilio.gevx2016.model.FeaturedItem).\n"
              + " Expected:\n" + _infoFeatured + "\n"
              + " Found:\n" + _existingFeatured);
    }
  }
}
