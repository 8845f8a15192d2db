/*
 * Binds one DeliveryPlace to the five placeholders of an INSERT OR REPLACE into DeliveryPlace.
 * Room's insertion adapter acquires the statement, calls bind, executes it and releases it.
 */
package app.deal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DeliveryPlace;

public final class DeliveryPlaceInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DeliveryPlace deliveryPlace = (DeliveryPlace) entity;
        // Each string field binds SQL NULL when null. Positions 1 to 4 follow the column order id,
        // coordinates, name, address in createQuery.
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
        // The flag is a primitive boolean, so it has no null case: true binds 1 and false binds 0.
        // These are the values the delete statements and DeliveryPlaceDao.getAll filter on.
        supportSQLiteStatement.bindLong(5, deliveryPlace.isCurrentInitialLocation ? 1L : 0L);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `DeliveryPlace` (`id`,`coordinates`,`name`,`address`,`isCurrentInitialLocation`) VALUES (?,?,?,?,?)";
    }

    public DeliveryPlaceInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
