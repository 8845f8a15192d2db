/*
 * Room adapter that deletes Notification rows one entity at a time, matching on id only.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennerel.metrodealandroid.data.source.local.Database;

import app.model.Notification;

public final class NotificationDeleter extends EntityDeletionOrUpdateAdapter {
    public NotificationDeleter(Database database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for anything but a Notification.
        Notification notification = (Notification) obj;
        // The id fills the single placeholder. A null id is bound as NULL, and since `id` = NULL
        // is never true in SQL, that call deletes nothing.
        if (notification.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, notification.id.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Notification` WHERE `id` = ?";
    }
}
