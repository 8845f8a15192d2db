/*
 * Deletes one DealChoices row matched on its id, binding only the id of the given object as the
 * sole parameter.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealChoices;

public final class DealChoiceDeleter extends EntityDeletionOrUpdateAdapter {
    public DealChoiceDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // An id with no matching row deletes nothing.
        supportSQLiteStatement.bindLong(1, ((DealChoices) obj).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DealChoices` WHERE `id` = ?";
    }
}
