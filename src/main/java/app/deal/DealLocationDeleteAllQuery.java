/*
 * Shared Room statement with no placeholders that empties the DealLocation table;
 * DealLocationDao.deleteAll runs it in a transaction.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DealLocationDeleteAllQuery extends SharedSQLiteStatement {
    public DealLocationDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM DealLocation";
    }
}
