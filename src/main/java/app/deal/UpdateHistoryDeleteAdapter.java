/*
 * Deletes one UpdateHistory row chosen by versionCode: the entity's versionCode fills the only
 * placeholder, and a versionCode with no matching row deletes nothing.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.UpdateHistory;

public final class UpdateHistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public UpdateHistoryDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `UpdateHistory` WHERE `versionCode` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    statement.bindLong(1, ((UpdateHistory) o).versionCode);
  }
}
