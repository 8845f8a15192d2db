/*
 * Delete adapter that removes one Deal row by its id column: createQuery gives the SQL with one
 * placeholder, and bind fills it from a Deal2. A null id binds NULL, which matches no row because
 * id = NULL is never true.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Deal2;

public final class DeleteDealAdapter extends EntityDeletionOrUpdateAdapter {
    public DeleteDealAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM `Deal` WHERE `id` = ?";
        return _query;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        Deal2 value = (Deal2) item;
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getId());
        }
    }
}
