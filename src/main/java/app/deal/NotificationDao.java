/*
 * Writes single Notification rows in a transaction and exposes the whole table as a Flow ordered
 * by receiptDate, newest first. The query and the row mapping for the flow live in
 * NotificationQueryCallable, which reads this dao's database and converters fields.
 */
package app.deal;

import kotlinx.coroutines.flow.Flow;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.rennerel.metrodealandroid.data.source.local.Database;

import app.converter.DateConverter;
import app.model.Notification;

public final class NotificationDao extends NotificationDao2 {
    public final RoomDatabase database;
    public final DateConverter converters = new DateConverter();
    public final NotificationInsertionAdapter insertAdapter;

    public NotificationDao(Database database) {
        this.database = database;
        this.insertAdapter = new NotificationInsertionAdapter(this, database);
        new NotificationDeleter(database);
        new NotificationUpdater(this, database);
        new NotificationDeleteAll(database);
        new NotificationDeleteByIdQuery(database);
    }

    @Override
    public void onItem(Notification notification) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One row per transaction; if the insert throws, endTransaction rolls it back.
            this.insertAdapter.insert(notification);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flow<List<Notification>> observeAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Notification ORDER BY receiptDate DESC", 0);
        // The query is not released here, because the callable takes it over and releases it in
        // finalize. The table-name array names the table the flow is tied to.
        return RoomFlow.createFlow(this.database, false, new String[]{"Notification"}, new NotificationQueryCallable(this, acquire));
    }
}
