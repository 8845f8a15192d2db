/*
 * Holds the shared statement that empties the CurrentLogin table; Room compiles it once and reuses
 * it across calls.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CurrentLoginDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM CurrentLogin";
    }

    public CurrentLoginDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
