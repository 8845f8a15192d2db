/*
 * Statement that deletes dealType 40 rows whose isDeliveryMerchantDeal is 0;
 * DealDaoImpl.clearExpired runs it with no arguments.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteType40DealsStatement extends SharedSQLiteStatement {
    public DeleteType40DealsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal WHERE dealType = 40 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
