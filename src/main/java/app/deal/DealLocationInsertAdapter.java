/*
 * Room insertion adapter for DealLocation: createQuery supplies an INSERT OR REPLACE over eleven
 * columns, and bind fills its placeholders from one entity in the same order.
 */
package app.deal;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealLocation;

public final class DealLocationInsertAdapter extends EntityInsertionAdapter {
    public DealLocationInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE turns a clash on a unique key, such as an existing id, into replacing the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `DealLocation` (`id`,`dealId`,`locationId`,`location`,`longitude`,`latitude`,`address`,`phoneNumber`,`name`,`locationLimit`,`isMetroDealiveryEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // Placeholder numbers must keep matching the column list in createQuery, from 1 for id
        // through 11 for isMetroDealiveryEnabled.
        DealLocation value = (DealLocation) o;
        // A null id binds NULL instead of throwing on unboxing; each nullable string field below
        // has the same check.
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.id.longValue());
        }
        // dealId, locationId and locationLimit are bound with no null check.
        statement.bindLong(2, value.dealId);
        statement.bindLong(3, value.locationId);
        if (value.location == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.location);
        }
        if (value.longitude == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.longitude);
        }
        if (value.latitude == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.latitude);
        }
        if (value.address == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.address);
        }
        if (value.phoneNumber == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.phoneNumber);
        }
        if (value.name == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.name);
        }
        statement.bindLong(10, value.locationLimit);
        // The flag is stored as 1 or 0, and DealLocationDao reads it back with getInt != 0.
        statement.bindLong(11, value.isMetroDealiveryEnabled() ? 1 : 0);
    }
}
