/*
 * SQL for the reusable statement that deletes every row of the Deal table with no filter;
 * DealDaoImpl.clearAll borrows and runs it.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllDealsStatement extends SharedSQLiteStatement {
    public DeleteAllDealsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal";
        return _query;
    }
}
