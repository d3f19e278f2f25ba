package com.norrilio.gevx2016.database;

import b.p.a_2;
import b.p.d_2;
import b.p.h_2;
import b.q.a.c_2;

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
  protected d_2 c() {
    return new d_2(this, "featured");
  }

  @Override
  protected c_2 a(a_2 configuration) {
    // The first hash must match the one written into room_master_table on create, or the stored
    // identity will not match this schema.
    final h_2 _openCallback = new h_2(configuration, new FeaturedDatabaseCallback(this, 2), "d3e2a2dab7777e4c1096539cf0a320de", "ef117f4760523f4c28b71bf638de9a54");
    final c_2.b_2.a_2 _sqliteConfigBuilder = c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }
}
