/*
 * Supplies Room with a shared, reusable statement that deletes every row of the DealChoices table
 * and takes no bind arguments.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DealChoiceClearer extends SharedSQLiteStatement {
    public DealChoiceClearer(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DealChoices";
    }
}
