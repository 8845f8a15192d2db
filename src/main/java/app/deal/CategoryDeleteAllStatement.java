/*
 * Supplies a reusable statement with no parameters that removes every row of the Category table.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CategoryDeleteAllStatement extends SharedSQLiteStatement {
  public CategoryDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM Category";
  }
}
