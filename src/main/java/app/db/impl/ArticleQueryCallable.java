/*
 * Maps the rows of a prepared article query into a list of Article objects, one per row. call()
 * hands off to queryArticles, which reads through the database held by the DatabaseDaos passed in
 * and closes its cursor before returning. queryArticles never releases the query object, so one
 * instance can be called more than once and the statement stays with it until finalize.
 */
package app.db.impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import me.pelnelor.nowinnews.domain.model.Article;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs an article query; the statement is released when this object is finalized.
 */
public final class ArticleQueryCallable implements Callable<ArrayList<Article>> {
  public final RoomSQLiteQuery statement;
  public final DatabaseDaos dao;
  public final int queryIndex;
  
  public ArticleQueryCallable(DatabaseDaos dao, RoomSQLiteQuery statement, int queryIndex) {
    this.queryIndex = queryIndex;
    this.dao = dao;
    this.statement = statement;
  }
  
  @Override
  public ArrayList<Article> call() {
    // queryIndex does not change the result here: every branch, default included, runs
    // queryArticles.
    switch (queryIndex) {
      case 0:
        return queryArticles();
      case 1:
        return queryArticles();
      default:
        return queryArticles();
    }
  }
  
  @Override
  public void finalize() {
    // As in call, every index takes the same path, so the query is released exactly once per
    // object, whatever its index.
    switch (queryIndex) {
      case 0: {
        statement.release();
        return;
      }
      case 1: {
        statement.release();
        return;
      }
      default: {
        statement.release();
        return;
      }
    }
  }
  
  public final ArrayList<Article> queryArticles() {
    var _database = dao.database;
    var _statement = statement;
    // false asks for a cursor that is not first copied into memory, and null passes no
    // cancellation signal.
    var _cursor = DBUtil.query(_database, _statement, false, null);
    
    try {
      // Column positions are looked up by name once, before the loop, so the select may list its
      // columns in any order; a missing column throws here, before any row is read.
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteIconUrl");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Sized to the row count so the list does not grow while it fills; an empty result gives an
      // empty list, never null.
      final var _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        final String _tmpSiteName;
        // Each text column is null-checked so that an SQL NULL becomes a Java null; the int and
        // long columns are read without such a check.
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        }
        final String _tmpSiteIconUrl;
        if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
          _tmpSiteIconUrl = null;
        } else {
          _tmpSiteIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpPopularity;
        if (_cursor.isNull(_cursorIndexOfPopularity)) {
          _tmpPopularity = null;
        } else {
          _tmpPopularity = _cursor.getString(_cursorIndexOfPopularity);
        }
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // Argument order must match the Article constructor: siteId, siteName, siteIconUrl,
        // position, title, url, imageUrl, popularity, updateTime.
        _item = new Article(_tmpSiteId,_tmpSiteName,_tmpSiteIconUrl,_tmpPosition,_tmpTitle,_tmpUrl,_tmpImageUrl,_tmpPopularity,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so that an exception while mapping does not leave the cursor open; the
      // statement itself is left for finalize.
      _cursor.close();
    }
  }
}
