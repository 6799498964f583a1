/*
 * Insertion adapter that binds an Article's fields into an INSERT OR REPLACE on the Article table;
 * Room compiles createQuery's SQL and calls bind for each entity inserted.
 */
package app.db.impl;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import me.pelnelor.nowinnews.domain.model.Article;

/**
 * Writes Article rows for DatabaseDaos; a row with the same position and site name is replaced.
 * The owner and kind arguments come from the merged adapter class, of which only kind 1 is made.
 */
public final class ArticleDaoImpl extends EntityInsertionAdapter<Article> {
  public ArticleDaoImpl(DatabaseDaos owner, RoomDatabase database, int kind) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Article` (`siteId`,`siteName`,`siteIconUrl`,`position`,`title`,`url`,`imageUrl`,`popularity`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Article entity) {
    // Placeholder numbers follow createQuery's column list, so adding or moving a column means
    // changing both; a null string field makes bindString throw.
    statement.bindLong(1, entity.siteId);
    statement.bindString(2, entity.siteName);
    statement.bindString(3, entity.siteIcon);
    statement.bindLong(4, entity.mode);
    statement.bindString(5, entity.source);
    statement.bindString(6, entity.url);
    statement.bindString(7, entity.imageUrl);
    statement.bindString(8, entity.popularity);
    statement.bindLong(9, entity.publishedAt);
  }
}
