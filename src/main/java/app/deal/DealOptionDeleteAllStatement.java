/*
 * Supplies a reusable statement with no parameters that empties the DealOption table of every row.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DealOptionDeleteAllStatement extends SharedSQLiteStatement {
  public DealOptionDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM DealOption";
  }
}
