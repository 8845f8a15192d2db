/*
 * Stores and reads ChoicesLocation rows in a Room database, selected by a pair of deal id and
 * choices id. The constructor builds the insert adapter and the pair-delete statement once, and
 * the three overridden methods reuse them through the shared database. onItems writes a batch with
 * INSERT OR REPLACE, deleteByRange removes every row matching both ids, and getByRange reads those
 * same rows back. Each write runs in its own transaction, and every method first asserts that it
 * is not called from inside a suspending transaction.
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

import app.model.ChoicesLocation;

import java.util.ArrayList;
import java.util.List;

public final class ChoicesLocationDaoImpl extends LongRangeDao {
    /**
     * Database that the adapter and statement below are bound to; every query and transaction in
     * this class goes through it.
     */
    public final RoomDatabase __db;
    /**
     * Holds the prepared upsert used only by onItems.
     */
    public final EntityInsertionAdapter<ChoicesLocation> __insertionAdapterOfChoicesLocation;
    /**
     * Compiled once and reused by deleteByRange, which acquires it on entry and releases it on
     * exit.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByDealAndChoices;

    public ChoicesLocationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChoicesLocation = new EntityInsertionAdapter<ChoicesLocation>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that collides with an existing one on a key overwrite
                // that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `ChoicesLocation` (`id`,`dealId`,`choicesId`,`optionId`,`locationName`,`lat`,`lng`,`price`,`value`,`isMetroDealiveryEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChoicesLocation value) {
                // Bind positions are 1-based and must follow the column order in createQuery, so
                // adding or reordering a column means changing both places together.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.dealId);
                statement.bindLong(3, value.choicesId);
                statement.bindLong(4, value.optionId);
                // bindString does not accept null, so each nullable String column branches to
                // bindNull instead.
                if (value.locationName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.locationName);
                }
                if (value.lat == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.lat);
                }
                if (value.lng == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.lng);
                }
                if (value.price == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.price);
                }
                if (value.value == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.value);
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 or 0; getByRange reads
                // any nonzero value back as true.
                _tmp = value.isMetroDealiveryEnabled ? 1 : 0;
                statement.bindLong(10, _tmp);
            }
        };
        // The deletion and update adapters are created but never kept
        new EntityDeletionOrUpdateAdapter<ChoicesLocation>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ChoicesLocation` WHERE `optionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChoicesLocation value) {
                statement.bindLong(1, value.optionId);
            }
        };
        new EntityDeletionOrUpdateAdapter<ChoicesLocation>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `ChoicesLocation` SET `id` = ?,`dealId` = ?,`choicesId` = ?,`optionId` = ?,`locationName` = ?,`lat` = ?,`lng` = ?,`price` = ?,`value` = ?,`isMetroDealiveryEnabled` = ? WHERE `optionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChoicesLocation value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.dealId);
                statement.bindLong(3, value.choicesId);
                statement.bindLong(4, value.optionId);
                if (value.locationName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.locationName);
                }
                if (value.lat == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.lat);
                }
                if (value.lng == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.lng);
                }
                if (value.price == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.price);
                }
                if (value.value == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.value);
                }
                final int _tmp;
                _tmp = value.isMetroDealiveryEnabled ? 1 : 0;
                statement.bindLong(10, _tmp);
                statement.bindLong(11, value.optionId);
            }
        };
        // Only this delete is kept; its two placeholders take dealId first, then choicesId.
        this.__preparedStmtOfDeleteByDealAndChoices = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ChoicesLocation WHERE dealId = (?) AND choicesId = (?)";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ChoicesLocation WHERE dealId = (?)";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ChoicesLocation";
                return _query;
            }
        };
    }

    @Override
    public void onItems(final List<? extends ChoicesLocation> items) {
        // Room's guard against running this blocking call from inside a coroutine-based
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // The whole batch commits together: if insert throws on, say, the third of three items,
        // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
        // An empty list commits with nothing written.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChoicesLocation.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByRange(final long dealId, final long choicesId) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement, or a fresh one if another caller holds
        // it, so it must be given back through release in the finally block.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByDealAndChoices.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction starts; positions 1 and 2 match the order of
        // the placeholders in the DELETE.
        _stmt.bindLong(_argIndex, dealId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, choicesId);
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so deleting a pair that has no rows is not an
            // error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release runs after endTransaction and also when the delete throws, so the shared
            // statement is never left checked out.
            this.__preparedStmtOfDeleteByDealAndChoices.release(_stmt);
        }
    }

    @Override
    public ArrayList<ChoicesLocation> getByRange(final long dealId, final long choicesId) {
        final String _sql = "SELECT * FROM ChoicesLocation WHERE dealId = (?) AND choicesId = (?)";
        // The query comes from Room's shared pool sized for two arguments and must go back through
        // release once the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dealId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, choicesId);
        this.__db.assertNotSuspendingTransaction();
        // Reads run without a transaction; false asks Room not to copy the cursor into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once before the loop; a missing or renamed
            // column throws here rather than yielding misread rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfChoicesId = CursorUtil.getColumnIndexOrThrow(_cursor, "choicesId");
            final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfIsMetroDealiveryEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMetroDealiveryEnabled");
            // Presized to the row count; no match gives an empty list, never null.
            final ArrayList<ChoicesLocation> _result = new ArrayList<ChoicesLocation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChoicesLocation _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpDealId;
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final long _tmpChoicesId;
                _tmpChoicesId = _cursor.getLong(_cursorIndexOfChoicesId);
                final long _tmpOptionId;
                _tmpOptionId = _cursor.getLong(_cursorIndexOfOptionId);
                final String _tmpLocationName;
                // Mirrors the bind: a NULL text column comes back as a null String.
                if (_cursor.isNull(_cursorIndexOfLocationName)) {
                    _tmpLocationName = null;
                } else {
                    _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                }
                final String _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getString(_cursorIndexOfLat);
                }
                final String _tmpLng;
                if (_cursor.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = _cursor.getString(_cursorIndexOfLng);
                }
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                final boolean _tmpIsMetroDealiveryEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsMetroDealiveryEnabled);
                // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
                _tmpIsMetroDealiveryEnabled = _tmp != 0;
                // Arguments are positional and must follow the constructor's order; swapping two
                // String values compiles but mixes the fields.
                _item = new ChoicesLocation(_tmpId,_tmpDealId,_tmpChoicesId,_tmpOptionId,_tmpLocationName,_tmpLat,_tmpLng,_tmpPrice,_tmpValue,_tmpIsMetroDealiveryEnabled);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and returning the pooled query happen even when reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
