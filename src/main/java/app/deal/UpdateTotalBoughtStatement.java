/*
 * Statement that sets totalBought to its first argument on rows whose dealId equals the second,
 * limited to dealType 0 and isDeliveryMerchantDeal 0; DealDaoImpl.setFavorite binds both
 * arguments.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTotalBoughtStatement extends SharedSQLiteStatement {
    public UpdateTotalBoughtStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "UPDATE Deal SET totalBought = (?) WHERE dealId = (?) AND dealType = 0  AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
