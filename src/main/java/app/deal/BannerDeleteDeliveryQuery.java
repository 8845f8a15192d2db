/*
 * Shared Room statement with no placeholders that deletes only delivery banners stored with
 * categoryId -1, leaving every non-delivery banner in place.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BannerDeleteDeliveryQuery extends SharedSQLiteStatement {
    public BannerDeleteDeliveryQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM Banner WHERE isDeliveryBanner = 1 AND categoryId = -1";
    }
}
