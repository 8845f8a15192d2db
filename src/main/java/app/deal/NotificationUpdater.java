/*
 * Room adapter that writes every column of a Notification back to the row with the same id. bind
 * fills placeholders 1 to 6 in the SET order of createQuery, and placeholder 7 in the WHERE
 * clause, so the two must change together. The DAO is held only for its converters, which are used
 * for receiptDate.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennerel.metrodealandroid.data.source.local.Database;

import app.util.AnalyticsParams;
import app.model.Notification;

public final class NotificationUpdater extends EntityDeletionOrUpdateAdapter {

    public final NotificationDao dao;

    public NotificationUpdater(NotificationDao notificationDaoImpl, Database database) {
        super(database);
        this.dao = notificationDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for anything but a Notification.
        Notification notification = (Notification) obj;
        // Each field has a fixed index and binds NULL when absent, so a null value never shifts
        // the fields after it.
        if (notification.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, notification.id.longValue());
        }
        String message = notification.message;
        if (message == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, message);
        }
        String title = notification.title;
        if (title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, title);
        }
        String image = notification.image;
        if (image == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, image);
        }
        String deeplink = notification.deeplink;
        if (deeplink == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, deeplink);
        }
        // Index 6 is bound by AnalyticsParams.bindDate, which gets the DAO's converters, the date
        // and the statement, rather than being bound inline like the other fields.
        AnalyticsParams.bindDate(this.dao.converters, notification.receiptDate, statement, 6);
        // The id is bound again for the WHERE clause
        if (notification.id == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, notification.id.longValue());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes SQLite resolve a uniqueness conflict raised by this update by deleting
        // the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `Notification` SET `id` = ?,`message` = ?,`title` = ?,`image` = ?,`deeplink` = ?,`receiptDate` = ? WHERE `id` = ?";
    }
}
