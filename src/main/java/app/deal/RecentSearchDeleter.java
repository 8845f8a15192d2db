/*
 * Deletes one recent search row selected by its searchTerm, binding only that term from the given
 * object.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.RecentSearch;

public final class RecentSearchDeleter extends EntityDeletionOrUpdateAdapter {
    public RecentSearchDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String searchTerm = ((RecentSearch) obj).searchTerm;
        // A null term is bound as SQL NULL, which never equals anything in a WHERE comparison, so
        // no row is deleted.
        if (searchTerm == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, searchTerm);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `RecentSearch` WHERE `searchTerm` = ?";
    }
}
