/*
 * Room update adapter for DealLocation. bind fills the eleven SET values in column order, then
 * binds the row's id again for the WHERE clause, so the row is found by id and all its columns are
 * overwritten.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealLocation;

public final class DealLocationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public DealLocationUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means that if the new values clash with another row on a unique key, that
        // other row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `DealLocation` SET `id` = ?,`dealId` = ?,`locationId` = ?,`location` = ?,`longitude` = ?,`latitude` = ?,`address` = ?,`phoneNumber` = ?,`name` = ?,`locationLimit` = ?,`isMetroDealiveryEnabled` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // Positions 1 to 11 must follow the SET list order; these eleven bindings mirror
        // DealLocationInsertAdapter's.
        DealLocation value = (DealLocation) o;
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.id.longValue());
        }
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
        statement.bindLong(11, value.isMetroDealiveryEnabled() ? 1 : 0);
        // Placeholder 12 is the WHERE id; a null id binds NULL, and id = NULL matches no row, so
        // nothing is updated.
        if (value.id == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, value.id.longValue());
        }
    }
}
