/*
 * Deletes the one DealDetail row whose `id` column equals a Deal3's id, binding that id as the
 * statement's only parameter.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Deal3;

public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DealDetail` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Long id = ((Deal3) entity).id;
        // A null id binds NULL, and `id` = NULL matches no row, so nothing is deleted.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }
    }
}
