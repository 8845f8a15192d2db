/*
 * Supplies the statement that deletes a DeliveryPlace row by id, and binds the place's string id
 * as its single parameter.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DeliveryPlace;

public final class DeliveryPlaceDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        String id = ((DeliveryPlace) entity).id;
        // A null id binds NULL, which `id = ?` never matches, so nothing is deleted.
        if (id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, id);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DeliveryPlace` WHERE `id` = ?";
    }

    public DeliveryPlaceDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
