/*
 * Supplies a reusable statement that deletes every DealOption row whose dealId equals the one
 * bound parameter.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DealOptionDeleteByDealStatement extends SharedSQLiteStatement {
  public DealOptionDeleteByDealStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM DealOption WHERE dealId = (?)";
  }
}
