/*
 * Binds the four string fields of one processor object to an upsert statement in the order procId,
 * shortName, logo, type, so the placeholder positions must stay in step with the column list in
 * createQuery.
 */
package app.deal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DragonPayProcessor;

public final class DragonPayProcessorInserter extends EntityInsertionAdapter {
    public DragonPayProcessorInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        DragonPayProcessor paymentProcessor = (DragonPayProcessor) obj;
        String procId = paymentProcessor.getProcId();
        // Each field is checked separately: null becomes SQL NULL and any other value is bound as
        // text at its fixed position.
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
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE means inserting a processor whose procId already exists replaces that
        // row with the new values.
        return "INSERT OR REPLACE INTO `DragonPayProcessor` (`procId`,`shortName`,`logo`,`type`) VALUES (?,?,?,?)";
    }
}
