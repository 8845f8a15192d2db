/*
 * Supplies the statement that deletes a CurrentLogin row by userID, and binds the entity's userID
 * as its only parameter.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.CurrentLogin;

public final class CurrentLoginDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        Integer userId = ((CurrentLogin) entity).getUserID();
        // A null userID binds NULL, and `userID = NULL` is never true in SQL, so the delete then
        // removes nothing.
        if (userId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, userId.intValue());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `CurrentLogin` WHERE `userID` = ?";
    }

    public CurrentLoginDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
