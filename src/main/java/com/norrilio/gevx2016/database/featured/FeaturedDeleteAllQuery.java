package com.norrilio.gevx2016.database.featured;

import b.p.f_2;
import b.p.j_2;

/**
 * Statement that clears the featured table; it takes no arguments.
 */
class FeaturedDeleteAllQuery extends j_2 {
  final FeaturedDaoImpl dao;
  FeaturedDeleteAllQuery(FeaturedDaoImpl dao, f_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM featured";
    return _query;
  }
}
