/*
 * Holds two reusable Room delete statements that each empty one table: the outer class empties
 * SpecialDeal and the nested class empties DealDetail. Neither takes bound arguments.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    public DeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SpecialDeal";
    }

    public static final class OfDealDetail extends SharedSQLiteStatement {
        public OfDealDetail(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM DealDetail";
        }
    }
}
