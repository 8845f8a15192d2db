/*
 * Persists and reads DealOption rows through Room. onItems inserts a batch in one transaction, and
 * deleteById removes every option of a deal by dealId. findSingleById looks up one option by
 * optionId, and findAllById returns all options of a deal. The insert adapter and the
 * delete-by-deal statement held in fields are shared across calls, and each method asserts it is
 * not in a suspending transaction first.
 */
package app.deal;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealOption;

import java.util.ArrayList;
import java.util.List;

public final class DealOptionDao extends LongKeyedSingleDao {
    public final RoomDatabase database;
    public final DealOptionInsertAdapter insertAdapter;
    public final DealOptionDeleteByDealStatement deleteByDealStatement;

    /**
     * Every adapter and statement is created against the same database, so they all run on its
     * connection.
     */
    public DealOptionDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new DealOptionInsertAdapter(database);
        new DealOptionDeleteAdapter(database);
        new DealOptionUpdateAdapter(database);
        deleteByDealStatement = new DealOptionDeleteByDealStatement(database);
        new DealOptionDeleteAllStatement(database);
    }

    @Override
    public final void onItems(List<? extends DealOption> objs) {
        database.assertNotSuspendingTransaction();
        // One transaction wraps the whole batch. A failure on any row leaves
        // setTransactionSuccessful unreached, and endTransaction rolls back every row already
        // written.
        database.beginTransaction();
        try {
            insertAdapter.insert(objs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteById(long dealId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, which
        // keeps it usable by later calls even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteByDealStatement.acquire();
        _stmt.bindLong(1, dealId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByDealStatement.release(_stmt);
        }
    }

    @Override
    public final DealOption findSingleById(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DealOption WHERE optionId = (?)", 1);
        _statement.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        DealOption _result;
        try {
            // Every column is resolved by name before reading, so a schema missing any of them
            // throws before a row is touched.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
            final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfOptLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "optLimit");
            final int _cursorIndexOfIsMetroDealiveryEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMetroDealiveryEnabled");
            final int _cursorIndexOfDealTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTitle");
            _result = null;
            // moveToFirst is false on an empty cursor, which is how a missing optionId becomes a
            // null return.
            if (_cursor.moveToFirst()) {
                final Long _tmpDealOptionId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                final long _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final long _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
                final String _tmpOption = _cursor.isNull(_cursorIndexOfOption) ? null : _cursor.getString(_cursorIndexOfOption);
                final long _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                final long _tmpValue = _cursor.getLong(_cursorIndexOfValue);
                final long _tmpDiscount = _cursor.getLong(_cursorIndexOfDiscount);
                final String _tmpOptLimit = _cursor.isNull(_cursorIndexOfOptLimit) ? null : _cursor.getString(_cursorIndexOfOptLimit);
                // The flag is stored as an integer and any non-zero value reads as true: 1 or 2
                // both give true, and only 0 gives false.
                final boolean _tmpIsMetroDealiveryEnabled = _cursor.getInt(_cursorIndexOfIsMetroDealiveryEnabled) != 0;
                final String _tmpDealTitle = _cursor.isNull(_cursorIndexOfDealTitle) ? null : _cursor.getString(_cursorIndexOfDealTitle);
                // Argument order must match the DealOption constructor; price, value and discount
                // are passed as the longs read from the row.
                _result = new DealOption(_tmpDealOptionId, _tmpDealId, _tmpOptionId, _tmpOption, _tmpPrice, _tmpValue, _tmpDiscount, _tmpOptLimit, _tmpIsMetroDealiveryEnabled, _tmpDealTitle);
            }
        } finally {
            // The finally runs even when a column lookup throws, so in every case the cursor is
            // closed and the pooled query is returned.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public final ArrayList findAllById(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DealOption WHERE dealId = (?)", 1);
        _statement.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        ArrayList<DealOption> _result;
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
            final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfOptLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "optLimit");
            final int _cursorIndexOfIsMetroDealiveryEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMetroDealiveryEnabled");
            final int _cursorIndexOfDealTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTitle");
            // The list is presized from getCount so it does not grow while rows are added; three
            // matching rows, for example, give capacity 3 and three entries.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The nullable columns id, option, optLimit and dealTitle go through isNull.
                // dealId, optionId, price, value and discount are read straight as longs.
                final Long _tmpDealOptionId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                final long _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final long _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
                final String _tmpOption = _cursor.isNull(_cursorIndexOfOption) ? null : _cursor.getString(_cursorIndexOfOption);
                final long _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                final long _tmpValue = _cursor.getLong(_cursorIndexOfValue);
                final long _tmpDiscount = _cursor.getLong(_cursorIndexOfDiscount);
                final String _tmpOptLimit = _cursor.isNull(_cursorIndexOfOptLimit) ? null : _cursor.getString(_cursorIndexOfOptLimit);
                // Uses the same non-zero-is-true rule as findSingleById, matching the 1 or 0 the
                // insert adapter writes.
                final boolean _tmpIsMetroDealiveryEnabled = _cursor.getInt(_cursorIndexOfIsMetroDealiveryEnabled) != 0;
                final String _tmpDealTitle = _cursor.isNull(_cursorIndexOfDealTitle) ? null : _cursor.getString(_cursorIndexOfDealTitle);
                _result.add(new DealOption(_tmpDealOptionId, _tmpDealId, _tmpOptionId, _tmpOption, _tmpPrice, _tmpValue, _tmpDiscount, _tmpOptLimit, _tmpIsMetroDealiveryEnabled, _tmpDealTitle));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }
}
