/*
 * Keeps a reusable one-parameter statement that removes every processor row whose type column
 * equals the bound string.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DragonPayProcessorDeleteByTypeAdapter extends SharedSQLiteStatement {
    public DragonPayProcessorDeleteByTypeAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DragonPayProcessor WHERE type = (?)";
    }
}
