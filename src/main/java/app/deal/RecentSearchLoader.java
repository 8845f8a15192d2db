package app.deal;

import android.database.Cursor;

import app.model.RecentSearch;
import app.converter.DateConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the observe query each time it is called and maps the rows to RecentSearch objects.
 */
public final class RecentSearchLoader implements Callable {
    public final RecentSearchDao dao;
    public final n2.r_2 statement;

    public RecentSearchLoader(RecentSearchDao dao, n2.r_2 roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    // the query is released only when the loader itself is collected
    @Override
    public final void finalize() {
        // The query is reused across calls, so it is released here and not in call.
        this.statement.u();
    }

    @Override
    public final Object call() {
        // Only the cursor is closed after each call. The query stays open for the next one.
        Cursor cursor = q2.b_2.b(dao.database, this.statement, false);
        try {
            int searchTermIndex = q2.a_2.b(cursor, "searchTerm");
            int searchedDateIndex = q2.a_2.b(cursor, "searchedDate");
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
