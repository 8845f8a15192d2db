/*
 * Statement that deletes the search-result rows with dealType 0, isSearchResult 1 and
 * isDeliveryMerchantDeal 0; DealDaoImpl.clearHistory runs it, and other dealType 0 rows stay.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSearchResultsStatement extends SharedSQLiteStatement {
    public DeleteSearchResultsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal WHERE isSearchResult = 1 AND dealType = 0 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
