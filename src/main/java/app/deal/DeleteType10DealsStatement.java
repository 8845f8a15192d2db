/*
 * Statement that deletes dealType 10 rows whose isDeliveryMerchantDeal is 0;
 * DealDaoImpl.clearPending runs it with no arguments.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteType10DealsStatement extends SharedSQLiteStatement {
    public DeleteType10DealsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal WHERE dealType = 10 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
