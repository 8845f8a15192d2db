/*
 * Supplies the shared statement that deletes every Favorite row whose dealId equals its one
 * parameter, bound at index 1.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("all")
public final class FavoriteDeleteByDealQuery extends SharedSQLiteStatement {
    public FavoriteDeleteByDealQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM Favorite WHERE dealId = (?)";
        return _query;
    }
}
