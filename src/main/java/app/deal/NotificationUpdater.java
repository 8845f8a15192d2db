package app.deal;

import com.rennerel.metrodealandroid.data.source.local.Database;

import app.binding.DateBinding;
import app.model.Notification;

public final class NotificationUpdater extends n2.f_2 {

    public final NotificationDaoImpl dao;

    public NotificationUpdater(NotificationDaoImpl notificationDaoImpl, Database database) {
        super(database, 0);
        this.dao = notificationDaoImpl;
    }

    /**
     * Placeholders 1 to 6 follow the SET columns of c() in order and 7 is the WHERE id; reordering
     * either side misbinds values.
     */
    @Override
    public final void e(s2.f_2 statement, Object obj) {
        Notification notification = (Notification) obj;
        if (notification.id == null) {
            statement.g0(1);
        } else {
            statement.K(1, notification.id.longValue());
        }
        String message = notification.message;
        if (message == null) {
            statement.g0(2);
        } else {
            statement.n(2, message);
        }
        String title = notification.title;
        if (title == null) {
            statement.g0(3);
        } else {
            statement.n(3, title);
        }
        String image = notification.image;
        if (image == null) {
            statement.g0(4);
        } else {
            statement.n(4, image);
        }
        String deeplink = notification.deeplink;
        if (deeplink == null) {
            statement.g0(5);
        } else {
            statement.n(5, deeplink);
        }
        DateBinding.bindDate(this.dao.dateConverter, notification.receiptDate, statement, 6);
        // The id is bound again for the WHERE clause
        if (notification.id == null) {
            statement.g0(7);
        } else {
            statement.K(7, notification.id.longValue());
        }
    }

    @Override
    public final String c() {
        // A null id binds NULL to the WHERE clause, which matches no row, so such a notification
        // is never updated.
        return "UPDATE OR REPLACE `Notification` SET `id` = ?,`message` = ?,`title` = ?,`image` = ?,`deeplink` = ?,`receiptDate` = ? WHERE `id` = ?";
    }
}
