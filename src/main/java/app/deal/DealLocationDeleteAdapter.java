/*
 * Room delete adapter that removes one DealLocation by its row id, unlike
 * DealLocationDao.deleteById, which matches dealId. bind fills the single placeholder, and a null
 * id binds NULL, matching nothing.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealLocation;

public final class DealLocationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DealLocationDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DealLocation` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        DealLocation value = (DealLocation) o;
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.id.longValue());
        }
    }
}
