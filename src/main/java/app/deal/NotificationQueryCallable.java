/*
 * Reads every row of the query it is given into Notification objects for
 * NotificationDao.observeAll. The pooled query is kept for the callable's whole life, so call can
 * run it more than once, and it goes back to the pool only in finalize. Each call opens its own
 * cursor and closes it before returning.
 */
package app.deal;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converter.DateConverter;
import app.model.Notification;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationQueryCallable implements Callable<List<Notification>> {
    /**
     * Supplies the database to query and the converters object used for dates.
     */
    public final NotificationDao dao;
    public final RoomSQLiteQuery query;

    // Releases the query once this callable is no longer referenced.
    @Override
    public void finalize() {
        this.query.release();
    }

    public NotificationQueryCallable(NotificationDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public List<Notification> call() {
        Cursor query2 = DBUtil.query(this.dao.database, this.query, false);
        // Only the cursor is closed in finally; the query stays unreleased so that later calls can
        // run it again.
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "message");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "image");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "deeplink");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "receiptDate");
            ArrayList<Notification> arrayList = new ArrayList<>(query2.getCount());
            while (query2.moveToNext()) {
                Long l = query2.isNull(columnIndexOrThrow) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow));
                String string = query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2);
                String string2 = query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3);
                String string3 = query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4);
                String string4 = query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5);
                // receiptDate is read as a long with no isNull check and turned into a Date by the
                // static DateConverter.fromTimestamp.
                long j = query2.getLong(columnIndexOrThrow6);
                // Dereferences converters, so a null converters field throws NullPointerException
                // here before the static call.
                this.dao.converters.getClass();
                Date date = DateConverter.fromTimestamp(j);
                // Constructor order is id, message, title, image, deeplink, receiptDate; an empty
                // table yields an empty list.
                arrayList.add(new Notification(l, string, string2, string3, string4, date));
            }
            return arrayList;
        } finally {
            query2.close();
        }
    }
}
