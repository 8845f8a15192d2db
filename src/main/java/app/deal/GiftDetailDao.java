/*
 * Room data access for GiftDetail rows: a batch insert that replaces on conflict, a delete of
 * every row, and a paged read. Each write runs inside its own transaction, so a failure leaves the
 * table as it was.
 */
package app.deal;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.GiftDetail;

import java.util.List;

public final class GiftDetailDao extends FavoriteDao {
    public final RoomDatabase database;
    public final GiftDetailInsertAdapter insertAdapter;
    public final GiftDetailDeleteAllQuery deleteAllQuery;

    public GiftDetailDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new GiftDetailInsertAdapter(database);
        new GiftDetailInsertOrAbortAdapter(database);
        new GiftDetailDeleteAdapter(database);
        new GiftDetailUpdateAdapter(database);
        deleteAllQuery = new GiftDetailDeleteAllQuery(database);
    }

    /**
     * Inserts the whole list in one transaction; a row whose key already exists is replaced, and
     * any failure rolls back every row in the list.
     */
    @Override
    public final void onItems(List<? extends GiftDetail> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released after it ends, so it
        // returns for reuse even if the delete throws.
        SupportSQLiteStatement statement = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllQuery.release(statement);
        }
    }

    @Override
    public final DataSource.Factory<Integer, GiftDetail> getPaged() {
        // One query object backs every data source this factory creates; the table name lets each
        // source be invalidated when GiftDetail changes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GiftDetail", 0);
        return new DataSource.Factory<Integer, GiftDetail>() {
            @Override
            public final DataSource create() {
                return new GiftDetailListQuery(GiftDetailDao.this.database, query, "GiftDetail");
            }
        };
    }

}
