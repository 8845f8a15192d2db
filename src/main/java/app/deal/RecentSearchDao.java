/*
 * Keeps a history of search terms in Room. insert upserts a single term with its date, deleteAll
 * clears the history, getAll returns every term newest first, and observeAll exposes the table as
 * a Flow backed by a RecentSearchLoader. The insert and update adapters share the converters
 * instance to bind the searched date, while reads rebuild dates from a stored long timestamp.
 * Writes and getAll block the caller after asserting that no suspending transaction is open.
 */
package app.deal;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.util.AnalyticsParams;
import app.model.RecentSearch;
import app.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;

public final class RecentSearchDao extends FlowSnapshotDao {
    public final DateConverter converters = new DateConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final RecentSearchClearer clearStatement;

    public RecentSearchDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                RecentSearch recentSearch = (RecentSearch) obj;
                String searchTerm = recentSearch.searchTerm;
                if (searchTerm == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, searchTerm);
                }
                // The date goes to placeholder 2 through the shared helper, which is handed the
                // statement and index rather than a ready value.
                AnalyticsParams.bindDate(RecentSearchDao.this.converters, recentSearch.searchedDate, statement, 2);
            }

            @Override
            public final String createQuery() {
                // The delete and update statements key rows on searchTerm; when an insert
                // conflicts on that key, OR REPLACE swaps the old row for the new one, so a
                // repeated term keeps one row carrying its latest date.
                return "INSERT OR REPLACE INTO `RecentSearch` (`searchTerm`,`searchedDate`) VALUES (?,?)";
            }
        };
        // the delete and update adapters are created but never kept
        new RecentSearchDeleter(database);
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                RecentSearch recentSearch = (RecentSearch) obj;
                String searchTerm = recentSearch.searchTerm;
                if (searchTerm == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, searchTerm);
                }
                AnalyticsParams.bindDate(RecentSearchDao.this.converters, recentSearch.searchedDate, statement, 2);
                // The term is bound again at position 3 for the WHERE clause, so the update
                // rewrites the row found by that same term.
                String searchTermKey = recentSearch.searchTerm;
                if (searchTermKey == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, searchTermKey);
                }
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR REPLACE `RecentSearch` SET `searchTerm` = ?,`searchedDate` = ? WHERE `searchTerm` = ?";
            }
        };
        clearStatement = new RecentSearchClearer(database);
    }

    @Override
    public final void insert(Object item) {
        RecentSearch recentSearch = (RecentSearch) item;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Only one entity is written, but it still runs in an explicit transaction, so the
            // write commits or rolls back as a unit.
            insertionAdapter.insert(recentSearch);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The borrowed statement goes back to the pool in finally, after endTransaction, even if
        // the delete throws.
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        // ORDER BY searchedDate DESC puts the most recent search first; the column is read back
        // with getLong below, so the dates are stored as numbers.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RecentSearch ORDER BY searchedDate DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList list;
        try {
            int searchTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchTerm");
            int searchedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchedDate");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String searchTerm = cursor.isNull(searchTermIndex) ? null : cursor.getString(searchTermIndex);
                long timestamp = cursor.getLong(searchedDateIndex);
                Date searchedDate = DateConverter.fromTimestamp(timestamp);
                list.add(new RecentSearch(searchTerm, searchedDate));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final Flow<List<RecentSearch>> observeAll() {
        // Unlike getAll, this query has no ORDER BY, so observers receive rows in table order
        // rather than newest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RecentSearch", 0);
        // The query is not released in this method; it is passed to the RecentSearchLoader, whose
        // call() runs it.
        return RoomFlow.createFlow(database, false, new String[]{"RecentSearch"}, new RecentSearchLoader(this, query));
    }
}
