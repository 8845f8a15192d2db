/*
 * Deletes one Favorite row matched by its id, which is the only parameter bound. value must be a
 * Favorite, or the cast throws.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Favorite;

@SuppressWarnings("all")
public final class FavoriteDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public FavoriteDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Favorite` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        final Favorite entity = (Favorite) value;
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, entity.getId());
        }
    }
}
