/*
 * Writes and reads DealLocation rows through Room adapters and shared statements built once in the
 * constructor. Each write runs the same steps: check that no suspending transaction is open, begin
 * a transaction, run the statement, mark success, and end the transaction in finally so a thrown
 * error rolls it back. deleteById and findById both work on the dealId column rather than the row
 * id, so they act on every location of one deal.
 */
package app.deal;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealLocation;

import java.util.ArrayList;
import java.util.List;

public final class DealLocationDao extends KeyedRecordDao {
    public final RoomDatabase database;
    /**
     * deleteById binds a dealId into this statement before running it.
     */
    public final DealLocationDeleteByDealIdQuery deleteByDealIdQuery;
    public final DealLocationDeleteAllQuery deleteAllQuery;
    /**
     * Binds the eleven DealLocation columns; only onItems uses it.
     */
    public final DealLocationInsertAdapter insertAdapter;

    public DealLocationDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DealLocationInsertAdapter(database);
        new DealLocationDeleteAdapter(database);
        new DealLocationUpdateAdapter(database);
        this.deleteByDealIdQuery = new DealLocationDeleteByDealIdQuery(database);
        this.deleteAllQuery = new DealLocationDeleteAllQuery(database);
    }

    @Override
    public void onItems(List<? extends DealLocation> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so one failing row rolls back the
            // rest, and rows that clash on a unique key such as id replace the stored ones.
            this.insertAdapter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction, so the shared
        // statement is handed back even on failure.
        SupportSQLiteStatement acquire = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuery.release(acquire);
        }
    }

    @Override
    public void deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByDealIdQuery.acquire();
        // The argument fills the dealId placeholder: deleteById(7) removes every location of deal
        // 7 and leaves the rows of other deals.
        acquire.bindLong(1, id);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByDealIdQuery.release(acquire);
        }
    }

    @Override
    public ArrayList<DealLocation> findById(long id) {
        // Selects by dealId, so findById(7) returns all locations of deal 7, or an empty list when
        // there are none.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DealLocation WHERE dealId = (?)", 1);
        acquire.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        // The cursor and the pooled query are both released in finally, also when a column lookup
        // throws.
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // getColumnIndexOrThrow throws if any named column is missing from the result.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dealId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "locationId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "location");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "address");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "phoneNumber");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "locationLimit");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isMetroDealiveryEnabled");
            ArrayList<DealLocation> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Only id is read as nullable; dealId and locationId are read as longs with no
                // isNull check.
                Long valueOf = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                long j = query.getLong(columnIndexOrThrow2);
                long j2 = query.getLong(columnIndexOrThrow3);
                // Strings follow in constructor order: location, longitude, latitude, address,
                // phoneNumber, name. locationLimit is read as int, and the last column becomes
                // true for any nonzero value.
                arrayList.add(new DealLocation(valueOf, j, j2, query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
