/*
 * Holds the reusable statement that writes placeholder 1 into isFavorites for every DealDetail row
 * whose dealId equals placeholder 2.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetFavoriteQuery extends SharedSQLiteStatement {
    public SetFavoriteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE DealDetail SET isFavorites = (?) WHERE dealId = (?)";
    }
}
