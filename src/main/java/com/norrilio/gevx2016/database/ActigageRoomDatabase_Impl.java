package com.norrilio.gevx2016.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norrilio.gevx2016.database.featured.FeaturedDao;
import com.norrilio.gevx2016.database.featured.FeaturedDaoImpl;

/**
 * Holds one lazily created DAO per database instance; the open-helper setup passes schema version
 * 2 and a fixed identity hash.
 */
public final class ActigageRoomDatabase_Impl extends ActigageRoomDatabase {
  private volatile FeaturedDao featuredDao;

  @Override
  public FeaturedDao featuredDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // null check inside the lock keeps two threads from building two DAOs.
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
  protected InvalidationTracker c() {
    return new InvalidationTracker(this, "featured");
  }

  @Override
  protected SupportSQLiteOpenHelper a(DatabaseConfiguration configuration) {
    // The first hash must match the one written into room_master_table on create, or the stored
    // identity will not match this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new FeaturedDatabaseCallback(this, 2), "d3e2a2dab7777e4c1096539cf0a320de", "ef117f4760523f4c28b71bf638de9a54");
    final SupportSQLiteOpenHelper.b_2.a_2 _sqliteConfigBuilder = SupportSQLiteOpenHelper.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final SupportSQLiteOpenHelper.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }
}
