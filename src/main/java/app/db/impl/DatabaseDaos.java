package app.db.impl;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import me.pelnelor.nowinnews.domain.model.Article;

public final class DatabaseDaos {
  public final RoomDatabase database;


  public final ArticleDaoImpl articleDao;

  public final BookmarkDaoImpl deleteBySiteStatement;


  public DatabaseDaos(RoomDatabase database) {
    // database is set before this is handed to ArticleDaoImpl, so the field is already assigned
    // there.
    this.database = database;

    this.articleDao = new ArticleDaoImpl(this, database, 1);

    // kept, so deleteBySite can run it
    this.deleteBySiteStatement = new BookmarkDaoImpl(database);

  }

  /**
   * Inserts the articles in one transaction; a row with the same position and site name is
   * replaced. Blocking: call it off the main thread.
   */
  public final void insertAll(List<Article> articles) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      articleDao.insert(articles);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /** Deletes every article of the site. Blocking: call it off the main thread. */
  public final void deleteBySite(int siteId) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = deleteBySiteStatement.acquire();
    statement.bindLong(1, siteId);
    try {
      database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteBySiteStatement.release(statement);
    }
  }
}
