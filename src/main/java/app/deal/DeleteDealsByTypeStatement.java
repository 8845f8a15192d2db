/*
 * Statement that deletes the rows whose dealType equals the bound value and whose
 * isDeliveryMerchantDeal is 0; DealDaoImpl.deleteById binds that type.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDealsByTypeStatement extends SharedSQLiteStatement {
    public DeleteDealsByTypeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal WHERE dealType = (?) AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
