/*
 * Maps one DealChoices object onto the four placeholders of an upsert statement, in the column
 * order id, dealId, name, dealTitle.
 */
package app.deal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealChoices;

public final class DealChoiceInserter extends EntityInsertionAdapter {
    public DealChoiceInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        DealChoices dealChoices = (DealChoices) obj;
        // id is a primitive long and is bound directly; the three later fields may be null and are
        // bound as SQL NULL in that case.
        supportSQLiteStatement.bindLong(1, dealChoices.getId());
        Long dealId = dealChoices.dealId;
        if (dealId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, dealId);
        }
        String name = dealChoices.name;
        if (name == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, name);
        }
        String dealTitle = dealChoices.dealTitle;
        if (dealTitle == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, dealTitle);
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a second insert with the same id overwrite the earlier row instead of
        // failing.
        return "INSERT OR REPLACE INTO `DealChoices` (`id`,`dealId`,`name`,`dealTitle`) VALUES (?,?,?,?)";
    }
}
