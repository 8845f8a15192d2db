/*
 * Holds a reusable one-parameter statement that deletes every DealChoices row whose dealId equals
 * the bound value.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DealChoiceDeleteByDealAdapter extends SharedSQLiteStatement {
    public DealChoiceDeleteByDealAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DealChoices WHERE dealId = (?)";
    }
}
