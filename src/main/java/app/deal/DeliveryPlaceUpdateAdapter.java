/*
 * Binds one DeliveryPlace to an UPDATE OR REPLACE that rewrites all five columns of the row whose
 * id matches. Positions 1 to 5 are the SET values in the insert adapter's order, and position 6 is
 * the WHERE key.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DeliveryPlace;

public final class DeliveryPlaceUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DeliveryPlace deliveryPlace = (DeliveryPlace) entity;
        // id is bound twice from the same field, at 1 as the new value and at 6 as the key. For an
        // id of "a", only the row with id "a" is rewritten.
        if (deliveryPlace.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, deliveryPlace.id);
        }
        if (deliveryPlace.coordinates == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, deliveryPlace.coordinates);
        }
        if (deliveryPlace.name == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, deliveryPlace.name);
        }
        if (deliveryPlace.address == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, deliveryPlace.address);
        }
        // true binds 1 and false binds 0, the same encoding the insert adapter uses.
        supportSQLiteStatement.bindLong(5, deliveryPlace.isCurrentInitialLocation ? 1L : 0L);
        // WHERE clause key
        if (deliveryPlace.id == null) {
            // A null id binds NULL at the key, which matches no row, so the update changes
            // nothing.
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, deliveryPlace.id);
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE lets the update remove another row whose unique key would clash with the new
        // values, instead of failing.
        return "UPDATE OR REPLACE `DeliveryPlace` SET `id` = ?,`coordinates` = ?,`name` = ?,`address` = ?,`isCurrentInitialLocation` = ? WHERE `id` = ?";
    }

    public DeliveryPlaceUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
