/*
 * Shared Room statement deleting every DealLocation row of one deal; the caller binds the dealId
 * to placeholder 1 before executing.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DealLocationDeleteByDealIdQuery extends SharedSQLiteStatement {
    public DealLocationDeleteByDealIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM DealLocation WHERE dealId = (?)";
    }
}
