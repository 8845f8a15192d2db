/*
 * Shared Room statement deleting the Notification rows whose id the caller binds to placeholder 1;
 * an unmatched id deletes nothing.
 */
package app.deal;

import androidx.room.SharedSQLiteStatement;

import com.rennerel.metrodealandroid.data.source.local.Database;

public final class NotificationDeleteByIdQuery extends SharedSQLiteStatement {
    public NotificationDeleteByIdQuery(Database database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM Notification WHERE id = (?)";
    }
}
