package app.deal;

import app.model.UpdateHistory;

public final class UpdateHistoryDeleteAdapter extends n2.f_2 {
  public UpdateHistoryDeleteAdapter(final n2.p database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    // Deletes by versionCode only, which is the key used by the insert and update statements.
    return "DELETE FROM `UpdateHistory` WHERE `versionCode` = ?";
  }

  @Override
  public final void e(final s2.f_2 statement, final Object o) {
    // Only versionCode is bound; shownDate plays no part in matching the row.
    statement.K(1, ((UpdateHistory) o).versionCode);
  }
}
