/*
 * Shared Room statement deleting every Banner row with a given categoryId, whatever its
 * isDeliveryBanner value; the caller binds placeholder 1.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BannerDeleteByCategoryQuery extends SharedSQLiteStatement {
    public BannerDeleteByCategoryQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM Banner WHERE categoryId = (?)";
    }
}
