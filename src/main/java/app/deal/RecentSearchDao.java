package app.deal;

import android.database.Cursor;

import app.analytics.AnalyticsParams;
import app.model.RecentSearch;
import app.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;

/**
 * DAO for the RecentSearch table, with each row keyed by its search term.
 */
public final class RecentSearchDao extends FlowSnapshotDao {
    public final DateConverter converters = new DateConverter();
    public final n2.p database;
    public final n2.f_2 insertionAdapter;
    public final RecentSearchClearer clearStatement;

    public RecentSearchDao(n2.p database) {
        this.database = database;
        // Insert adapter whose SQL uses INSERT OR REPLACE, so saving a term that already exists
        // overwrites that row's date and adds no duplicate.
        insertionAdapter = new n2.f_2(database, 1) {
            @Override
            public final void e(s2.f_2 statement, Object obj) {
                RecentSearch recentSearch = (RecentSearch) obj;
                String searchTerm = recentSearch.searchTerm;
                // A null term is bound as SQL NULL, because a string binding cannot take null.
                if (searchTerm == null) {
                    statement.g0(1);
                } else {
                    statement.n(1, searchTerm);
                }
                // The date is converted by the shared converters and bound to the second
                // placeholder.
                AnalyticsParams.bindDate(RecentSearchDao.this.converters, recentSearch.searchedDate, statement, 2);
            }

            @Override
            public final String c() {
                return "INSERT OR REPLACE INTO `RecentSearch` (`searchTerm`,`searchedDate`) VALUES (?,?)";
            }
        };
        // the delete and update adapters are created but never kept
        new RecentSearchDeleter(database);
        new n2.f_2(database, 0) {
            @Override
            public final void e(s2.f_2 statement, Object obj) {
                RecentSearch recentSearch = (RecentSearch) obj;
                String searchTerm = recentSearch.searchTerm;
                if (searchTerm == null) {
                    statement.g0(1);
                } else {
                    statement.n(1, searchTerm);
                }
                AnalyticsParams.bindDate(RecentSearchDao.this.converters, recentSearch.searchedDate, statement, 2);
                // The third placeholder is the WHERE key, so the row is matched by its current
                // term. The same field feeds both the SET and the WHERE.
                String searchTermKey = recentSearch.searchTerm;
                if (searchTermKey == null) {
                    statement.g0(3);
                } else {
                    statement.n(3, searchTermKey);
                }
            }

            @Override
            public final String c() {
                return "UPDATE OR REPLACE `RecentSearch` SET `searchTerm` = ?,`searchedDate` = ? WHERE `searchTerm` = ?";
            }
        };
        clearStatement = new RecentSearchClearer(database);
    }

    @Override
    public final void insert(Object item) {
        RecentSearch recentSearch = (RecentSearch) item;
        // Each write checks the database first, then runs in a transaction. The transaction is
        // committed only if the adapter call returns, and it is always ended in the finally block.
        database.b();
        database.c();
        try {
            insertionAdapter.g(recentSearch);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public final void deleteAll() {
        database.b();
        // The shared clear statement is acquired before the transaction and released after it
        // ends, even when the delete throws.
        s2.f_2 statement = clearStatement.a();
        database.c();
        try {
            statement.r();
            database.o();
        } finally {
            database.j();
            clearStatement.d(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        // Newest searches come first. An empty table gives an empty list.
        n2.r_2 query = n2.r_2.e(0, "SELECT * FROM RecentSearch ORDER BY searchedDate DESC");
        database.b();
        Cursor cursor = q2.b_2.b(database, query, false);
        ArrayList list;
        try {
            int searchTermIndex = q2.a_2.b(cursor, "searchTerm");
            int searchedDateIndex = q2.a_2.b(cursor, "searchedDate");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String searchTerm = cursor.isNull(searchTermIndex) ? null : cursor.getString(searchTermIndex);
                // A NULL date column reads as 0 here, and that 0 is passed to the converter.
                long timestamp = cursor.getLong(searchedDateIndex);
                Date searchedDate = DateConverter.fromTimestamp(timestamp);
                list.add(new RecentSearch(searchTerm, searchedDate));
            }
        } finally {
            cursor.close();
            // The query is released only after the cursor is closed, and both happen on every
            // path.
            query.u();
        }
        return list;
    }

    @Override
    public final dl.h_2 observeAll() {
        n2.r_2 query = n2.r_2.e(0, "SELECT * FROM RecentSearch");
        // The returned stream is tied to the RecentSearch table, so it emits again after writes to
        // that table. Unlike getAll, this query has no ordering.
        return n2.c_2.a(database, new String[]{"RecentSearch"}, new RecentSearchLoader(this, query));
    }
}
