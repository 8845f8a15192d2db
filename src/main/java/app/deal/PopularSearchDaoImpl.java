/*
 * Stores and reads PopularSearch rows, each a search term with two int counters, in a Room
 * database. onItems upserts a batch, deleteAll clears the table through a reusable prepared
 * statement, and getAll reads every row back. Both writes assert they are not inside a suspending
 * transaction, then wrap their work in begin, mark-successful and end, so a failure rolls the
 * change back.
 */
package app.deal;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.PopularSearch;

import java.util.ArrayList;
import java.util.List;

public final class PopularSearchDaoImpl extends ListDao {
    public final RoomDatabase __db;
    /**
     * Holds the prepared upsert used only by onItems.
     */
    public final EntityInsertionAdapter<PopularSearch> __insertionAdapterOfPopularSearch;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PopularSearchDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPopularSearch = new EntityInsertionAdapter<PopularSearch>(__db) {
            @Override
            public String createQuery() {
                // A row that collides with an existing one on a key replaces it wholesale: its
                // count and hits are overwritten with the new values, not added to them.
                return "INSERT OR REPLACE INTO `PopularSearch` (`searchTerm`,`count`,`hits`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PopularSearch value) {
                // searchTerm may be null and is then bound as SQL NULL, since bindString does not
                // accept null.
                if (value.searchTerm == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.searchTerm);
                }
                // count and hits are ints, widened to long for bindLong.
                statement.bindLong(2, value.count);
                statement.bindLong(3, value.hits);
            }
        };
        // The deletion and update adapters are created but never kept
        new EntityDeletionOrUpdateAdapter<PopularSearch>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `PopularSearch` WHERE `searchTerm` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PopularSearch value) {
                if (value.searchTerm == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.searchTerm);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<PopularSearch>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `PopularSearch` SET `searchTerm` = ?,`count` = ?,`hits` = ? WHERE `searchTerm` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PopularSearch value) {
                if (value.searchTerm == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.searchTerm);
                }
                statement.bindLong(2, value.count);
                statement.bindLong(3, value.hits);
                if (value.searchTerm == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.searchTerm);
                }
            }
        };
        // Only this delete statement is kept; it is compiled once and shared by deleteAll calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PopularSearch";
                return _query;
            }
        };
    }

    @Override
    public void onItems(final List<? extends PopularSearch> items) {
        this.__db.assertNotSuspendingTransaction();
        // The batch commits as a whole: if any item fails to insert, endTransaction rolls back the
        // rest. An empty list commits with nothing written.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPopularSearch.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is checked out here and must be given back in the finally block,
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // With no WHERE clause every row goes; the affected-row count is discarded, so
            // clearing an empty table is not an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public ArrayList<PopularSearch> getAll() {
        final String _sql = "SELECT * FROM PopularSearch";
        // The pooled query takes zero arguments, since the SELECT has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfSearchTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTerm");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
            // Presized to the row count; an empty table gives an empty list, never null.
            final ArrayList<PopularSearch> _result = new ArrayList<PopularSearch>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PopularSearch _item;
                final String _tmpSearchTerm;
                if (_cursor.isNull(_cursorIndexOfSearchTerm)) {
                    _tmpSearchTerm = null;
                } else {
                    _tmpSearchTerm = _cursor.getString(_cursorIndexOfSearchTerm);
                }
                final int _tmpCount;
                // The counters are read with getInt without a null check, unlike searchTerm.
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final int _tmpHits;
                _tmpHits = _cursor.getInt(_cursorIndexOfHits);
                _item = new PopularSearch(_tmpSearchTerm,_tmpCount,_tmpHits);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor close and query release run even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
