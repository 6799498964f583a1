package app.db.impl;

import java.util.concurrent.Callable;

import d4.o_2;

public final class ClearSiteConfigCallable implements Callable<o_2> {
  public final SiteConfigDaoImpl dao;

  public ClearSiteConfigCallable(SiteConfigDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public o_2 call() {
    // self = SiteConfigDaoImpl
    var self = dao;
    // The statement taken here goes back through d() in finally, and _db.j() also runs there, even
    // when execution throws.
    var _statement = self.clearStatement.a();
    var _db = self.database;
    _db.c();
    try {
      _statement.n();
      _db.n();
      return o_2.a;
    } finally {
      _db.j();
      self.clearStatement.d(_statement);
    }
  }
}
