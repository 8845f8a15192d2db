/*
 * Supplies a reusable statement that deletes all Category rows whose parentCategory equals the
 * single bound parameter.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CategoryDeleteByParentStatement extends SharedSQLiteStatement {
  public CategoryDeleteByParentStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM Category WHERE parentCategory = (?)";
  }
}
