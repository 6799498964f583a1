package app.db.impl;

import t2.d0_2;

public final class DatabaseDaos {
  public final d0_2 database;


  public final ArticleDaoImpl articleDao;


  public DatabaseDaos(d0_2 database) {
    // database is set before this is handed to ArticleDaoImpl, so the field is already assigned
    // there.
    this.database = database;

    this.articleDao = new ArticleDaoImpl(this, database, 1);

    // the instance is created but not kept
    new BookmarkDaoImpl(database);

  }
}
