package app.db.impl;

import t2.d0_2;
import t2.j0_2;

public final class SiteConfigStatement extends j0_2 {
  public final int statementType;

  public SiteConfigStatement(d0_2 database, int statementType) {
    super(database);
    this.statementType = statementType;
  }

  @Override
  public String c() {
    // Type 0 clears the table. Every other value gives the update, which binds isSubscribed first
    // and id second.
    return switch (statementType) {
      case 0 -> "DELETE FROM siteconfig";
      default -> "UPDATE siteconfig SET isSubscribed = ? WHERE id = ?";
    };
  }
}
