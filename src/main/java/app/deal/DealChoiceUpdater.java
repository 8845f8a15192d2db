/*
 * Updates a stored DealChoices row in place: placeholders 1 to 4 carry the new column values and
 * placeholder 5 selects the row to change by id.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealChoices;

public final class DealChoiceUpdater extends EntityDeletionOrUpdateAdapter {
    public DealChoiceUpdater(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        DealChoices dealChoices = (DealChoices) obj;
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
        // The id is bound a second time for the WHERE clause, so the row is located and rewritten
        // under the same id; an id not in the table updates nothing.
        supportSQLiteStatement.bindLong(5, dealChoices.getId());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE resolves uniqueness conflicts raised by the update by removing the
        // conflicting row.
        return "UPDATE OR REPLACE `DealChoices` SET `id` = ?,`dealId` = ?,`name` = ?,`dealTitle` = ? WHERE `id` = ?";
    }
}
