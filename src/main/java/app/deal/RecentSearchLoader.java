/*
 * Runs a recent search query each time call() is invoked and maps the cursor rows into a fresh
 * list of RecentSearch objects, with dates rebuilt from stored timestamps. The query object is
 * stored once and reused by every call.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.model.RecentSearch;
import app.converter.DateConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecentSearchLoader implements Callable {
    public final RecentSearchDao dao;
    public final RoomSQLiteQuery statement;

    public RecentSearchLoader(RecentSearchDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    // the query is released only when the loader itself is collected
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // Unlike the DAO reads, the query is not released after use, because the same object must
        // serve the next call.
        Cursor cursor = DBUtil.query(dao.database, this.statement, false);
        try {
            int searchTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchTerm");
            int searchedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchedDate");
            // Each call builds a new list, so results handed out earlier are not changed by later
            // calls.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String searchTerm = cursor.isNull(searchTermIndex) ? null : cursor.getString(searchTermIndex);
                long timestamp = cursor.getLong(searchedDateIndex);
                arrayList.add(new RecentSearch(searchTerm, DateConverter.fromTimestamp(timestamp)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
