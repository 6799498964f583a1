/*
 * Reads site configuration rows from a prepared Room query and maps them to SiteConfig objects,
 * turning the stored article rule text back into an ArticleRule through the DAO's converters.
 * call() returns a list for queryIndex 0 to 3 and a single object, or null, for any other index,
 * so callers cast the Object result by the index they chose. Both readers use the database and
 * converters of the same SiteConfigDaoImpl. Releasing the statement is split between
 * querySiteConfigs, for index 1, and finalize, for the indices it lists, so the two switches must
 * agree on where each index releases.
 */
package app.db.impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import me.pelnelor.nowinnews.domain.model.ArticleRule;
import me.pelnelor.nowinnews.domain.model.SiteConfig;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs a site config query selected by queryIndex; index 1 releases the statement right after the query,
 * the others when this object is finalized.
 */
public final class SiteConfigQueryCallable implements Callable<Object> {
  public final RoomSQLiteQuery statement;
  
  public final SiteConfigDaoImpl dao;
  
  /**
   * Chooses both the reader that call runs and where the statement is released.
   */
  public final int queryIndex;
  
  public SiteConfigQueryCallable(SiteConfigDaoImpl dao, RoomSQLiteQuery statement, int queryIndex) {
    this.queryIndex = queryIndex;
    this.dao = dao;
    this.statement = statement;
  }
  
  @Override
  public Object call() {
    // Indices 0 to 3 run the same list reader and differ only in release handling; any other
    // value, negative ones included, returns a single config.
    switch (queryIndex) {
      case 0:
        return querySiteConfigs();
      case 1:
        return querySiteConfigs();
      case 2:
        return querySiteConfigs();
      case 3:
        return querySiteConfigs();
      default:
        return querySiteConfig();
    }
  }
  
  @Override
  public void finalize() throws Throwable {
    // 0, 2, 3 and 4 release here; 1 falls to default because querySiteConfigs has already released
    // it, and so do indices of 5 and up or below 0, for which only Object's finalize runs.
    switch (queryIndex) {
      case 0: {
        statement.release();
        return;
      }
      case 2: {
        statement.release();
        return;
      }
      case 3: {
        statement.release();
        return;
      }
      case 4: {
        statement.release();
        return;
      }
      default: {
        super.finalize();
        return;
      }
    }
  }
  
  public final ArrayList<SiteConfig> querySiteConfigs() {
    var _statement = statement;
    var _database = dao.database;
    // false asks for a cursor that is not first copied into memory; null passes no cancellation
    // signal.
    var _cursor = DBUtil.query(_database, _statement, false, null);
    try {
      // Columns are located by name once, before the loop; a missing one throws before any row is
      // read, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteIconUrl");
      final int _cursorIndexOfArticleXpath = CursorUtil.getColumnIndexOrThrow(_cursor, "articleXpath");
      // Sized to the row count; an empty result gives an empty list, never null.
      final var _result = new ArrayList<SiteConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SiteConfig _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        final boolean _tmpIsSubscribed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSubscribed);
        // SQLite has no boolean type, so isSubscribed is stored as an integer: 0 reads as false
        // and any other value, such as 1 or -1, as true.
        _tmpIsSubscribed = _tmp != 0;
        final long _tmpDelay;
        // Read as a long, so stored values beyond the int range come back whole.
        _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
        final String _tmpSiteUrl;
        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
          _tmpSiteUrl = null;
        } else {
          _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
        }
        final String _tmpSiteIconUrl;
        if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
          _tmpSiteIconUrl = null;
        } else {
          _tmpSiteIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
        }
        final ArticleRule _tmpArticleXpath;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArticleXpath)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArticleXpath);
        }
        // A NULL column passes null to toArticleRule, and whatever the converter returns for it
        // becomes the field value.
        _tmpArticleXpath = SiteConfigDaoImpl.getConverters(dao).toArticleRule(_tmp_1);
        // Argument order must match the SiteConfig constructor: id, sort, name, host,
        // isSubscribed, delay, siteUrl, siteIconUrl, article rule.
        _item = new SiteConfig(_tmpId,_tmpSort,_tmpName,_tmpHost,_tmpIsSubscribed,_tmpDelay,_tmpSiteUrl,_tmpSiteIconUrl,_tmpArticleXpath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes and inside finally, so index 1 gives the statement back
      // even when mapping throws; finalize skips index 1, so it is not released twice.
      if (queryIndex == 1) {
        _statement.release();
      }
    }
  }
  
  private SiteConfig querySiteConfig() {
    var _statement = statement;
    var _database = dao.database;
    var _cursor = DBUtil.query(_database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteIconUrl");
      final int _cursorIndexOfArticleXpath = CursorUtil.getColumnIndexOrThrow(_cursor, "articleXpath");
      // Only the first row is mapped and any further rows are ignored; an empty result returns
      // null instead of throwing.
      if (_cursor.moveToFirst()) {
        final SiteConfig _result;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getString(_cursorIndexOfHost);
        }
        final boolean _tmpIsSubscribed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSubscribed);
        _tmpIsSubscribed = _tmp != 0;
        final long _tmpDelay;
        _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
        final String _tmpSiteUrl;
        if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
          _tmpSiteUrl = null;
        } else {
          _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
        }
        final String _tmpSiteIconUrl;
        if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
          _tmpSiteIconUrl = null;
        } else {
          _tmpSiteIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
        }
        final ArticleRule _tmpArticleXpath;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArticleXpath)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArticleXpath);
        }
        _tmpArticleXpath = SiteConfigDaoImpl.getConverters(dao).toArticleRule(_tmp_1);
        _result = new SiteConfig(_tmpId,_tmpSort,_tmpName,_tmpHost,_tmpIsSubscribed,_tmpDelay,_tmpSiteUrl,_tmpSiteIconUrl,_tmpArticleXpath);
        return _result;
      } else {
        return null;
      }
    } finally {
      // No release here; for index 4 the statement is released by finalize.
      _cursor.close();
    }
  }
}
