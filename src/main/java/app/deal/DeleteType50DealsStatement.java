/*
 * Statement that deletes dealType 50 rows whose isDeliveryMerchantDeal is 0;
 * DealDaoImpl.clearLocations runs it with no arguments.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteType50DealsStatement extends SharedSQLiteStatement {
    public DeleteType50DealsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal WHERE dealType = 50 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
