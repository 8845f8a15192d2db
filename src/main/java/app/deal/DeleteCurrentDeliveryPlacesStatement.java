/*
 * Holds the shared statement that removes every DeliveryPlace row with isCurrentInitialLocation =
 * 1, the value the insert adapter writes for true.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCurrentDeliveryPlacesStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM DeliveryPlace WHERE isCurrentInitialLocation = 1";
    }

    public DeleteCurrentDeliveryPlacesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
