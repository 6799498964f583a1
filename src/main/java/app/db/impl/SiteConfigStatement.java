/*
 * Supplies the SQL for Room's shared, reusable statement: type 0 clears the table, and any other
 * type updates one row.
 */
package app.db.impl;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SiteConfigStatement extends SharedSQLiteStatement {
  public final int statementType;

  public SiteConfigStatement(RoomDatabase database, int statementType) {
    super(database);
    this.statementType = statementType;
  }

  @Override
  public String createQuery() {
    return switch (statementType) {
      case 0 -> "DELETE FROM siteconfig";
      // Placeholder 1 takes isSubscribed and 2 takes id.
      default -> "UPDATE siteconfig SET isSubscribed = ? WHERE id = ?";
    };
  }
}
