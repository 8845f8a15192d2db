package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every row in SearchResultDeal.
 */
public final class SearchResultDealClearer extends SharedSQLiteStatement {
    public SearchResultDealClearer(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SearchResultDeal";
    }
}
