/*
 * Statement that deletes only the rows whose isDeliveryMerchantDeal is 1, whatever their dealType;
 * rows with any other value of that flag stay.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDeliveryMerchantDealsStatement extends SharedSQLiteStatement {
    public DeleteDeliveryMerchantDealsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal WHERE isDeliveryMerchantDeal = 1";
        return _query;
    }
}
