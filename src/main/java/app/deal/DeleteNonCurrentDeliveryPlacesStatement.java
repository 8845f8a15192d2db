/*
 * Holds the shared statement that removes every DeliveryPlace row with isCurrentInitialLocation =
 * 0, the value the insert adapter writes for false.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNonCurrentDeliveryPlacesStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM DeliveryPlace WHERE isCurrentInitialLocation = 0";
    }

    public DeleteNonCurrentDeliveryPlacesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
