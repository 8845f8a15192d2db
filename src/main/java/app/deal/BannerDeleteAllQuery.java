/*
 * Shared Room statement that empties the Banner table; BannerDao.deleteAll acquires, runs and
 * releases it inside a transaction.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BannerDeleteAllQuery extends SharedSQLiteStatement {
    public BannerDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM Banner";
    }
}
