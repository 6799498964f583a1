/*
 * Maps the rows of a bookmark query to Bookmark objects when Room runs it; dao supplies the
 * database and statement supplies the SQL and its bound arguments.
 */
package app.db.impl;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import me.pelnelor.nowinnews.domain.model.Bookmark;

/**
 * Runs a bookmark flow query (kind 0 every bookmark, 1 a title search; both read rows alike). The
 * statement is released when this object is finalized.
 */
public final class BookmarkQueryCallable implements Callable<List<Bookmark>> {
  public final BookmarkDao dao;
  public final RoomSQLiteQuery statement;

  public BookmarkQueryCallable(BookmarkDao dao, RoomSQLiteQuery statement, int kind) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<Bookmark> call() {
    Cursor cursor = DBUtil.query(dao.db, statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the table's column order does not
      // matter; a missing column throws IllegalArgumentException.
      int siteId = CursorUtil.getColumnIndexOrThrow(cursor, "siteId");
      int siteName = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
      int siteIconUrl = CursorUtil.getColumnIndexOrThrow(cursor, "siteIconUrl");
      int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
      int imageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
      int popularity = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
      int collectionTime = CursorUtil.getColumnIndexOrThrow(cursor, "collectionTime");
      // Sized to the row count; a query with no rows returns an empty list, never null.
      List<Bookmark> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(new Bookmark(cursor.getInt(siteId), cursor.getString(siteName), cursor.getString(siteIconUrl),
            cursor.getString(title), cursor.getString(url), cursor.getString(imageUrl), cursor.getString(popularity),
            cursor.getLong(collectionTime)));
      }
      return result;
    } finally {
      // The cursor is closed even when building a Bookmark throws.
      cursor.close();
    }
  }

  @Override
  protected void finalize() {
    statement.release();
  }
}
