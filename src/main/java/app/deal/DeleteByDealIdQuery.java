/*
 * Holds the reusable statement, used by DealType.deleteById, that deletes every DealDetail row
 * whose dealId equals the single bound value.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByDealIdQuery extends SharedSQLiteStatement {
    public DeleteByDealIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DealDetail WHERE dealId = (?)";
    }
}
