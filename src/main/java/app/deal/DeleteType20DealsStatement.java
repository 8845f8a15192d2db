/*
 * Statement that deletes dealType 20 rows whose isDeliveryMerchantDeal is 0;
 * DealDaoImpl.clearFavorites runs it with no arguments.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteType20DealsStatement extends SharedSQLiteStatement {
    public DeleteType20DealsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal WHERE dealType = 20 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
