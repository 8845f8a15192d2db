/*
 * A reusable Room statement that deletes the SpecialDeal rows matching a specialId. The caller
 * must bind that value at index 1 before executing it.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBySpecialIdQuery extends SharedSQLiteStatement {
    public DeleteBySpecialIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SpecialDeal WHERE specialId = (?)";
    }
}
