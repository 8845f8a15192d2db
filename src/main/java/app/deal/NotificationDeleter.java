package app.deal;

import com.rennerel.metrodealandroid.data.source.local.Database;

import app.model.Notification;

public final class NotificationDeleter extends n2.f_2 {
    public NotificationDeleter(Database database) {
        super(database, 0);
    }

    /**
     * A null id binds NULL, which `id = NULL` never matches, so nothing is deleted.
     */
    @Override
    public final void e(s2.f_2 statement, Object obj) {
        Notification notification = (Notification) obj;
        if (notification.id == null) {
            statement.g0(1);
        } else {
            statement.K(1, notification.id.longValue());
        }
    }

    @Override
    public final String c() {
        return "DELETE FROM `Notification` WHERE `id` = ?";
    }
}
