/*
 * Supplies the reusable statement that removes every UpdateHistory row; callers acquire it,
 * execute it and release it.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateHistoryDeleteAllQuery extends SharedSQLiteStatement {
  public UpdateHistoryDeleteAllQuery(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM UpdateHistory";
  }
}
