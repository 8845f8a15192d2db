/*
 * Room delete adapter that removes one Banner row by id. bind puts the banner's id into the single
 * placeholder, and a null id binds NULL, which matches no row.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Banner;

public final class BannerDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public BannerDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Banner` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        Banner value = (Banner) o;
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.id.longValue());
        }
    }
}
