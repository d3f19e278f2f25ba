/*
 * Sets up the Room database that holds the featured table. It builds one shared FeaturedDaoImpl on
 * first use, has the invalidation tracker watch the featured table, and builds the SQLite open
 * helper around a FeaturedDatabaseCallback for schema version 2. It can also wipe the table on
 * request. The callback lives in another class, so on open it calls back through callbacks() and
 * onDatabaseOpened() to reach the protected mCallbacks and mDatabase state.
 */
package com.norrilio.gevx2016.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norrilio.gevx2016.database.featured.FeaturedDao;
import com.norrilio.gevx2016.database.featured.FeaturedDaoImpl;

import java.util.List;

public final class ActigageRoomDatabase_Impl extends ActigageRoomDatabase {
  private volatile FeaturedDao featuredDao;

  @Override
  public FeaturedDao featuredDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (featuredDao != null) {
      return featuredDao;
    } else {
      synchronized(this) {
        if(featuredDao == null) {
          featuredDao = new FeaturedDaoImpl(this);
        }
        return featuredDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the featured table is watched, so a change to any other table would not notify
    // observers.
    return new InvalidationTracker(this, "featured");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string is the same one that createAllTables writes into room_master_table,
    // and 2 is the schema version handed to the delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new FeaturedDatabaseCallback(this, 2), "d3e2a2dab7777e4c1096539cf0a320de", "ef117f4760523f4c28b71bf638de9a54");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `featured`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended. VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses to vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The open callback lives in its own class, so it reaches the protected state through these.
  List<RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  void onDatabaseOpened(SupportSQLiteDatabase db) {
    // Stores the live connection and starts invalidation tracking on it.
    // FeaturedDatabaseCallback.onOpen calls this before any registered callback runs.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
