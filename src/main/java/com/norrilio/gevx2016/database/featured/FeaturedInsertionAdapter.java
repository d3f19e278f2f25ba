package com.norrilio.gevx2016.database.featured;

import androidx.room.RoomDatabase;

import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.model.LinkItemRoom;

/**
 * Binds a FeaturedItem to the 17 placeholders of the insert statement, in column order.
 */
class FeaturedInsertionAdapter extends androidx.room.EntityInsertionAdapter<FeaturedItem> {
  final FeaturedDaoImpl dao;
  FeaturedInsertionAdapter(FeaturedDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // INSERT OR REPLACE means a second item with the same id overwrites the stored row instead of
    // failing.
    return "INSERT OR REPLACE INTO `featured`(`id`,`order`,`eventId`,`title`,`banner`,`desc`,`status`,`scheduledPublishDateTime`,`scheduledUnpublishDateTime`,`createdAt`,`updatedAt`,`link_id`,`link_resourceName`,`link_url`,`link_lastUpdated`,`link_sessionsLastUpdated`,`link_linkId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void a(androidx.sqlite.db.SupportSQLiteStatement stmt, FeaturedItem value) {
    if (value.getId() == null) {
      stmt.a(1);
    } else {
      stmt.a(1, value.getId());
    }
    // order is a primitive with no null branch, matching its NOT NULL column.
    stmt.b(2, value.getOrder());
    if (value.getEventId() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.getEventId());
    }
    if (value.getTitle() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.getTitle());
    }
    if (value.getBanner() == null) {
      stmt.a(5);
    } else {
      stmt.a(5, value.getBanner());
    }
    if (value.getDesc() == null) {
      stmt.a(6);
    } else {
      stmt.a(6, value.getDesc());
    }
    if (value.getStatus() == null) {
      stmt.a(7);
    } else {
      stmt.a(7, value.getStatus());
    }
    if (value.getScheduledPublishDateTime() == null) {
      stmt.a(8);
    } else {
      stmt.a(8, value.getScheduledPublishDateTime());
    }
    if (value.getScheduledUnpublishDateTime() == null) {
      stmt.a(9);
    } else {
      stmt.a(9, value.getScheduledUnpublishDateTime());
    }
    final Long _tmp;
    // Dates are stored as epoch longs through the DAO's converter; a null result binds SQL NULL.
    _tmp = dao.converter.toTimestamp(value.getCreatedAt());
    if (_tmp == null) {
      stmt.a(10);
    } else {
      stmt.b(10, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = dao.converter.toTimestamp(value.getUpdatedAt());
    if (_tmp_1 == null) {
      stmt.a(11);
    } else {
      stmt.b(11, _tmp_1);
    }
    final LinkItemRoom _tmpLink = value.getLink();
    // A null link binds NULL to all six link columns; on reading, that all-null state becomes a
    // null link again.
    if (_tmpLink != null) {
      if (_tmpLink.getId() == null) {
        stmt.a(12);
      } else {
        stmt.a(12, _tmpLink.getId());
      }
      if (_tmpLink.getResourceName() == null) {
        stmt.a(13);
      } else {
        stmt.a(13, _tmpLink.getResourceName());
      }
      if (_tmpLink.getUrl() == null) {
        stmt.a(14);
      } else {
        stmt.a(14, _tmpLink.getUrl());
      }
      final Long _tmp_2;
      _tmp_2 = dao.converter.toTimestamp(_tmpLink.getLastUpdated());
      if (_tmp_2 == null) {
        stmt.a(15);
      } else {
        stmt.b(15, _tmp_2);
      }
      final Long _tmp_3;
      _tmp_3 = dao.converter.toTimestamp(_tmpLink.getSessionsLastUpdated());
      if (_tmp_3 == null) {
        stmt.a(16);
      } else {
        stmt.b(16, _tmp_3);
      }
      // linkId is bound without a null check, so a present link always writes a non-null value
      // here.
      stmt.b(17, _tmpLink.getLinkId());
    } else {
      stmt.a(12);
      stmt.a(13);
      stmt.a(14);
      stmt.a(15);
      stmt.a(16);
      stmt.a(17);
    }
  }
}
