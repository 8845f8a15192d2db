/*
 * Rewrites an existing processor row: positions 1 to 4 take the new column values and position 5
 * takes the procId used to find the row, so the key is read from the object twice.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DragonPayProcessor;

public final class DragonPayProcessorUpdater extends EntityDeletionOrUpdateAdapter {
    public DragonPayProcessorUpdater(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        DragonPayProcessor paymentProcessor = (DragonPayProcessor) obj;
        String procId = paymentProcessor.getProcId();
        if (procId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, procId);
        }
        String shortName = paymentProcessor.getShortName();
        if (shortName == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, shortName);
        }
        String logo = paymentProcessor.getLogo();
        if (logo == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, logo);
        }
        String type = paymentProcessor.getType();
        if (type == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, type);
        }
        // The key read here is the same procId bound at position 1, so the update never moves a
        // row to a new key; a row absent from the table is left unchanged and nothing is inserted.
        String procIdKey = paymentProcessor.getProcId();
        if (procIdKey == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, procIdKey);
        }
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a constraint conflict raised by this update removes the conflicting row
        // instead of aborting.
        return "UPDATE OR REPLACE `DragonPayProcessor` SET `procId` = ?,`shortName` = ?,`logo` = ?,`type` = ? WHERE `procId` = ?";
    }
}
