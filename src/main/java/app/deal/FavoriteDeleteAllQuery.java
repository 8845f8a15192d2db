/*
 * Supplies the shared statement that deletes every row of the Favorite table; it has no parameters
 * to bind.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavoriteDeleteAllQuery extends SharedSQLiteStatement {
    public FavoriteDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM Favorite";
        return _query;
    }
}
