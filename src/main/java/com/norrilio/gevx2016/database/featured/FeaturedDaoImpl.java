/*
 * Reads and writes FeaturedItem rows in the featured table through the RoomDatabase it is given.
 * Inserts and deletes go through the two shared statement helpers built in the constructor, each
 * inside a transaction. Reads take a pooled RoomSQLiteQuery, map each cursor row field by field,
 * and close the cursor and release the query in finally. The embedded LinkItemRoom is rebuilt from
 * the link_* columns, and integer timestamp columns pass through the DateConverter, which the
 * insertion adapter also reaches through this object.
 */
package com.norrilio.gevx2016.database.featured;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.norrilio.gevx2016.database.converter.DateConverter;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.model.LinkItemRoom;

import java.util.ArrayList;
import java.util.List;

public final class FeaturedDaoImpl implements FeaturedDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  /**
   * Package-visible so FeaturedInsertionAdapter converts dates to Long with the same converter
   * that getAll and findById use to turn them back.
   */
  final DateConverter converter = new DateConverter();

  public FeaturedDaoImpl(RoomDatabase database) {
    this.database = database;
    // Both helpers keep a reference to this DAO; the insertion adapter reads converter through it.
    this.insertionAdapter = new FeaturedInsertionAdapter(this, database);
    this.deleteAdapter = new FeaturedDeleteAllQuery(this, database);
  }

  @Override
  public void deleteAll() {
    // The statement is taken from the shared pool before the transaction and returned in finally,
    // after endTransaction, so it goes back even if the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public void insert(FeaturedItem item) {
    database.beginTransaction();
    try {
      // Because the statement is INSERT OR REPLACE, an item whose id is already stored replaces
      // that row instead of failing.
      insertionAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<FeaturedItem> getAll() {
    final String _sql = "SELECT * FROM featured";
    // The query takes no arguments. It comes from a pool and must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfScheduledPublishDateTime = _cursor.getColumnIndexOrThrow("scheduledPublishDateTime");
      final int _cursorIndexOfScheduledUnpublishDateTime = _cursor.getColumnIndexOrThrow("scheduledUnpublishDateTime");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      // The _1 suffix keeps this index apart from the item's own id index; this one points at
      // link_id.
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("link_id");
      final int _cursorIndexOfResourceName = _cursor.getColumnIndexOrThrow("link_resourceName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("link_url");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("link_lastUpdated");
      final int _cursorIndexOfSessionsLastUpdated = _cursor.getColumnIndexOrThrow("link_sessionsLastUpdated");
      final int _cursorIndexOfLinkId = _cursor.getColumnIndexOrThrow("link_linkId");
      // The list is sized to the row count up front. An empty table yields an empty list, not
      // null.
      final List<FeaturedItem> _result = new ArrayList<FeaturedItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeaturedItem _item;
        final LinkItemRoom _tmpLink;
        // The embedded link is left null only when all of its columns are null.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfResourceName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfSessionsLastUpdated) && _cursor.isNull(_cursorIndexOfLinkId))) {
          final int _tmplinkId;
          _tmplinkId = _cursor.getInt(_cursorIndexOfLinkId);
          _tmpLink = new LinkItemRoom(_tmplinkId);
          _tmpLink.setId(_cursor.getString(_cursorIndexOfId_1));
          _tmpLink.setResourceName(_cursor.getString(_cursorIndexOfResourceName));
          _tmpLink.setUrl(_cursor.getString(_cursorIndexOfUrl));
          final Long _tmp;
          // getLong cannot report NULL, so the column is checked first and a null Long is passed
          // to converter.toDate instead.
          if(_cursor.isNull(_cursorIndexOfLastUpdated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
          }
          _tmpLink.setLastUpdated(converter.toDate(_tmp));
          final Long _tmp_1;
          if(_cursor.isNull(_cursorIndexOfSessionsLastUpdated)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfSessionsLastUpdated);
          }
          _tmpLink.setSessionsLastUpdated(converter.toDate(_tmp_1));
        }  else  {
          _tmpLink = null;
        }
        _item = new FeaturedItem();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        // order is declared NOT NULL, so it is read with getInt and needs no null check.
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setEventId(_cursor.getString(_cursorIndexOfEventId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setBanner(_cursor.getString(_cursorIndexOfBanner));
        _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setScheduledPublishDateTime(_cursor.getString(_cursorIndexOfScheduledPublishDateTime));
        _item.setScheduledUnpublishDateTime(_cursor.getString(_cursorIndexOfScheduledUnpublishDateTime));
        final Long _tmp_2;
        if(_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(converter.toDate(_tmp_2));
        final Long _tmp_3;
        if(_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(converter.toDate(_tmp_3));
        _item.setLink(_tmpLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query is released, so the pooled statement goes back only
      // after nothing reads from it.
      _statement.release();
    }
  }

  @Override
  public FeaturedItem findById(String id) {
    final String _sql = "SELECt * FROM featured WHERE id = ?";
    // There is one argument slot, at index 1. A null id binds NULL, and since id = NULL is never
    // true in SQL, no row matches and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfScheduledPublishDateTime = _cursor.getColumnIndexOrThrow("scheduledPublishDateTime");
      final int _cursorIndexOfScheduledUnpublishDateTime = _cursor.getColumnIndexOrThrow("scheduledUnpublishDateTime");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("link_id");
      final int _cursorIndexOfResourceName = _cursor.getColumnIndexOrThrow("link_resourceName");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("link_url");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("link_lastUpdated");
      final int _cursorIndexOfSessionsLastUpdated = _cursor.getColumnIndexOrThrow("link_sessionsLastUpdated");
      final int _cursorIndexOfLinkId = _cursor.getColumnIndexOrThrow("link_linkId");
      final FeaturedItem _result;
      // Only the first row is read. id is the primary key, so at most one row can match; with no
      // row the result is null.
      if(_cursor.moveToFirst()) {
        final LinkItemRoom _tmpLink;
        // The embedded link is left null only when all of its columns are null.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfResourceName) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfSessionsLastUpdated) && _cursor.isNull(_cursorIndexOfLinkId))) {
          final int _tmplinkId;
          _tmplinkId = _cursor.getInt(_cursorIndexOfLinkId);
          _tmpLink = new LinkItemRoom(_tmplinkId);
          _tmpLink.setId(_cursor.getString(_cursorIndexOfId_1));
          _tmpLink.setResourceName(_cursor.getString(_cursorIndexOfResourceName));
          _tmpLink.setUrl(_cursor.getString(_cursorIndexOfUrl));
          final Long _tmp;
          if(_cursor.isNull(_cursorIndexOfLastUpdated)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
          }
          _tmpLink.setLastUpdated(converter.toDate(_tmp));
          final Long _tmp_1;
          if(_cursor.isNull(_cursorIndexOfSessionsLastUpdated)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfSessionsLastUpdated);
          }
          _tmpLink.setSessionsLastUpdated(converter.toDate(_tmp_1));
        }  else  {
          _tmpLink = null;
        }
        _result = new FeaturedItem();
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _result.setEventId(_cursor.getString(_cursorIndexOfEventId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setBanner(_cursor.getString(_cursorIndexOfBanner));
        _result.setDesc(_cursor.getString(_cursorIndexOfDesc));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setScheduledPublishDateTime(_cursor.getString(_cursorIndexOfScheduledPublishDateTime));
        _result.setScheduledUnpublishDateTime(_cursor.getString(_cursorIndexOfScheduledUnpublishDateTime));
        final Long _tmp_2;
        if(_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(converter.toDate(_tmp_2));
        final Long _tmp_3;
        if(_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(converter.toDate(_tmp_3));
        _result.setLink(_tmpLink);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
