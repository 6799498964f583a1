package app.db.impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import r5.Article;
import t2.h0_2;

/**
 * Runs an article query; the statement is released when this object is finalized.
 */
public final class ArticleQueryCallable implements Callable<ArrayList<Article>> {
  public final h0_2 statement;
  public final DatabaseDaos dao;
  public final int queryIndex;
  
  public ArticleQueryCallable(DatabaseDaos dao, h0_2 statement, int queryIndex) {
    this.queryIndex = queryIndex;
    this.dao = dao;
    this.statement = statement;
  }
  
  /**
   * Every index runs the same query, and finalize() also does the same for each. call() never runs
   * Q(), so one instance can run its query more than once.
   */
  @Override
  public ArrayList<Article> call() {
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
    switch (queryIndex) {
      case 0: {
        statement.Q();
        return;
      }
      case 1: {
        statement.Q();
        return;
      }
      default: {
        statement.Q();
        return;
      }
    }
  }
  
  /**
   * Builds one Article per row in cursor order, and no rows gives an empty list. The cursor is
   * closed in finally, also when reading a row throws.
   */
  public final ArrayList<Article> queryArticles() {
    var _database = dao.database;
    var _statement = statement;
    var _cursor = p4.a_2.g1(_database,_statement);
    
    try {
      final int _cursorIndexOfSiteId = p4.a_2.F0(_cursor, "siteId");
      final int _cursorIndexOfSiteName = p4.a_2.F0(_cursor, "siteName");
      final int _cursorIndexOfSiteIconUrl = p4.a_2.F0(_cursor, "siteIconUrl");
      final int _cursorIndexOfPosition = p4.a_2.F0(_cursor, "position");
      final int _cursorIndexOfTitle = p4.a_2.F0(_cursor, "title");
      final int _cursorIndexOfUrl = p4.a_2.F0(_cursor, "url");
      final int _cursorIndexOfImageUrl = p4.a_2.F0(_cursor, "imageUrl");
      final int _cursorIndexOfPopularity = p4.a_2.F0(_cursor, "popularity");
      final int _cursorIndexOfUpdateTime = p4.a_2.F0(_cursor, "updateTime");
      // getCount() presizes the list to the full row count.
      final var _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        final String _tmpSiteName;
        // A NULL text column becomes a null field even though the schema declares every column NOT
        // NULL.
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
        // updateTime is read as long, while siteId and position are read as int.
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item = new Article(_tmpSiteId,_tmpSiteName,_tmpSiteIconUrl,_tmpPosition,_tmpTitle,_tmpUrl,_tmpImageUrl,_tmpPopularity,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
