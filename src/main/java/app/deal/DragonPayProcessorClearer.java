/*
 * Provides a shared parameterless statement that empties the processor table in one DELETE, reused
 * across calls through Room's statement pool.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DragonPayProcessorClearer extends SharedSQLiteStatement {
    public DragonPayProcessorClearer(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DragonPayProcessor";
    }
}
