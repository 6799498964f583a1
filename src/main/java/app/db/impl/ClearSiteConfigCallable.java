/*
 * Runs the DAO's shared clear statement as an update inside a transaction, committing only if it
 * completes without throwing.
 */
package app.db.impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearSiteConfigCallable implements Callable<Unit> {
  public final SiteConfigDaoImpl dao;

  public ClearSiteConfigCallable(SiteConfigDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    // self = SiteConfigDaoImpl
    var self = dao;
    var _statement = self.clearStatement.acquire();
    var _db = self.database;
    _db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
      // Released in finally, after the transaction ends, so a failed update still frees the
      // statement.
      self.clearStatement.release(_statement);
    }
  }
}
