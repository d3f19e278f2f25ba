/*
 * Supplies the fixed SQL that FeaturedDaoImpl.deleteAll runs through a pooled statement to remove
 * every row of the featured table.
 */
package com.norrilio.gevx2016.database.featured;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FeaturedDeleteAllQuery extends SharedSQLiteStatement {
  final FeaturedDaoImpl dao;
  FeaturedDeleteAllQuery(FeaturedDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM featured";
    return _query;
  }
}
