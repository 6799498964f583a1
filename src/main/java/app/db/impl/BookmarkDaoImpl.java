/*
 * Reusable shared statement removing every Article row of one site; the caller binds the site id
 * to its only placeholder.
 */
package app.db.impl;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Deletes the articles of one site; binds the site id. */
public final class BookmarkDaoImpl extends SharedSQLiteStatement {
  public BookmarkDaoImpl(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM Article WHERE siteId = ?";
  }
}
