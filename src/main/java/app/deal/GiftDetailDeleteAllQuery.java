/*
 * Supplies the reusable statement that empties the GiftDetail table, which callers acquire and
 * release around each run.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GiftDetailDeleteAllQuery extends SharedSQLiteStatement {
  public GiftDetailDeleteAllQuery(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM GiftDetail";
  }
}
