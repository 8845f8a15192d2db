/*
 * Deletes one cached search result deal chosen by its dealId, binding only that field of the given
 * object as the single parameter.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.search.SearchResultDeal;

public final class SearchResultDealDeleter extends EntityDeletionOrUpdateAdapter {
    public SearchResultDealDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String dealId = ((SearchResultDeal) obj).dealId;
        // A null dealId binds SQL NULL, and since an = comparison with NULL is never true, no row
        // is removed.
        if (dealId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, dealId);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `SearchResultDeal` WHERE `dealId` = ?";
    }
}
