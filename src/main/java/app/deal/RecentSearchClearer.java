/*
 * Defines a shared, parameterless DELETE that wipes every recent search row when executed through
 * Room's statement pool.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchClearer extends SharedSQLiteStatement {
    public RecentSearchClearer(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RecentSearch";
    }
}
