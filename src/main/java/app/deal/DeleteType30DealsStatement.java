/*
 * Statement that deletes dealType 30 rows whose isDeliveryMerchantDeal is 0;
 * DealDaoImpl.clearHidden runs it with no arguments.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteType30DealsStatement extends SharedSQLiteStatement {
    public DeleteType30DealsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal WHERE dealType = 30 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
