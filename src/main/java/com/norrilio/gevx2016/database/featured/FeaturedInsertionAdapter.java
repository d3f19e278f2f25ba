/*
 * Binds one FeaturedItem to the 17 placeholders of an INSERT OR REPLACE into featured, which
 * FeaturedDaoImpl.insert runs inside its transaction. Placeholder positions follow the column
 * order in createQuery, so reordering either one shifts every value. Date fields are turned into
 * Long values through the DAO's DateConverter. When the item has no link, all six link_* columns
 * are bound NULL.
 */
package com.norrilio.gevx2016.database.featured;

import androidx.room.RoomDatabase;

import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.model.LinkItemRoom;

class FeaturedInsertionAdapter extends androidx.room.EntityInsertionAdapter<FeaturedItem> {
  final FeaturedDaoImpl dao;
  FeaturedInsertionAdapter(FeaturedDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // Since id is the primary key, OR REPLACE makes an item with an existing id overwrite the old
    // row.
    return "INSERT OR REPLACE INTO `featured`(`id`,`order`,`eventId`,`title`,`banner`,`desc`,`status`,`scheduledPublishDateTime`,`scheduledUnpublishDateTime`,`createdAt`,`updatedAt`,`link_id`,`link_resourceName`,`link_url`,`link_lastUpdated`,`link_sessionsLastUpdated`,`link_linkId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FeaturedItem value) {
    // Each nullable string is bound as NULL explicitly, so bindString only ever receives non-null
    // values; the same pattern repeats for every text column.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    // getOrder is bound directly as a number, with no null branch.
    stmt.bindLong(2, value.getOrder());
    if (value.getEventId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getEventId());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTitle());
    }
    if (value.getBanner() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getBanner());
    }
    if (value.getDesc() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getDesc());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getStatus());
    }
    if (value.getScheduledPublishDateTime() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getScheduledPublishDateTime());
    }
    if (value.getScheduledUnpublishDateTime() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getScheduledUnpublishDateTime());
    }
    final Long _tmp;
    // toTimestamp gives a Long, and a null result binds NULL.
    _tmp = dao.converter.toTimestamp(value.getCreatedAt());
    if (_tmp == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = dao.converter.toTimestamp(value.getUpdatedAt());
    if (_tmp_1 == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, _tmp_1);
    }
    final LinkItemRoom _tmpLink = value.getLink();
    // Binding all six link columns to NULL when there is no link is what lets getAll and findById
    // read the link back as null.
    if (_tmpLink != null) {
      if (_tmpLink.getId() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, _tmpLink.getId());
      }
      if (_tmpLink.getResourceName() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, _tmpLink.getResourceName());
      }
      if (_tmpLink.getUrl() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, _tmpLink.getUrl());
      }
      final Long _tmp_2;
      _tmp_2 = dao.converter.toTimestamp(_tmpLink.getLastUpdated());
      if (_tmp_2 == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindLong(15, _tmp_2);
      }
      final Long _tmp_3;
      _tmp_3 = dao.converter.toTimestamp(_tmpLink.getSessionsLastUpdated());
      if (_tmp_3 == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindLong(16, _tmp_3);
      }
      // linkId is bound as a number whenever a link exists, so a stored link never leaves every
      // link column NULL.
      stmt.bindLong(17, _tmpLink.getLinkId());
    } else {
      stmt.bindNull(12);
      stmt.bindNull(13);
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
      stmt.bindNull(17);
    }
  }
}
