package app.deal;

import com.rennerel.metrodealandroid.data.source.local.Database;

public final class NotificationDeleteAll extends n2.v_2 {
    public NotificationDeleteAll(Database database) {
        super(database);
    }

    /**
     * Takes no bound values; each run empties the whole Notification table.
     */
    @Override
    public final String c() {
        return "DELETE FROM Notification";
    }
}
