/*
 * Deletes a single processor row chosen by its procId key, binding nothing but that key from the
 * given object.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DragonPayProcessor;

public final class DragonPayProcessorDeleter extends EntityDeletionOrUpdateAdapter {
    public DragonPayProcessorDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String procId = ((DragonPayProcessor) obj).getProcId();
        // A null procId is bound as SQL NULL, and since NULL = NULL is never true in SQL the
        // delete then matches no row.
        if (procId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, procId);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DragonPayProcessor` WHERE `procId` = ?";
    }
}
