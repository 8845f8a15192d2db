/*
 * Writes Notification rows through Room: createQuery gives an INSERT OR REPLACE with six
 * placeholders, and bind fills them from one Notification in column order, so a row clashing with
 * an existing one on a unique key replaces it.
 */
package app.deal;

import androidx.room.EntityInsertionAdapter;

import app.util.AnalyticsParams;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennerel.metrodealandroid.data.source.local.Database;

import app.model.Notification;

public final class NotificationInsertionAdapter extends EntityInsertionAdapter {
    public final NotificationDao dao;

    /**
     * The database goes to the Room base class; the DAO is kept for the converters used to bind
     * the date.
     */
    public NotificationInsertionAdapter(NotificationDao dao, Database database) {
        super(database);
        this.dao = dao;
    }

    // Binds the notification's columns to the insert statement.
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Throws ClassCastException if anything but a Notification is passed.
        Notification notification = (Notification) obj;
        // Null fields bind NULL; indexes 1 to 6 must match the column order in createQuery.
        if (notification.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, notification.id);
        }
        if (notification.message == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, notification.message);
        }
        if (notification.title == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, notification.title);
        }
        if (notification.image == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, notification.image);
        }
        if (notification.deeplink == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, notification.deeplink);
        }
        // The receipt date at index 6 is bound by AnalyticsParams.bindDate using the DAO's
        // converters.
        AnalyticsParams.bindDate(this.dao.converters, notification.receiptDate, supportSQLiteStatement, 6);
    }

    // SQL of the insert statement.
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Notification` (`id`,`message`,`title`,`image`,`deeplink`,`receiptDate`) VALUES (?,?,?,?,?,?)";
    }
}
