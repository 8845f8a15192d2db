/*
 * Holds the SQL for a reusable Room statement that deletes every Notification row and has no
 * parameters to bind.
 */
package app.deal;

import androidx.room.SharedSQLiteStatement;

import com.rennerel.metrodealandroid.data.source.local.Database;

public final class NotificationDeleteAll extends SharedSQLiteStatement {
    public NotificationDeleteAll(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Notification";
    }
}
