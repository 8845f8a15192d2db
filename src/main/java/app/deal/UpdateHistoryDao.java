/*
 * Room data access for UpdateHistory rows, each a versionCode with the date it was shown. Dates
 * are written through StatementBinder.bindDate with this object's DateConverter and read back
 * through the static DateConverter.toDate. Each write runs in its own transaction, and getAll
 * reads every row newest first, then returns its query to Room's pool.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

import app.converter.DateConverter;
import app.model.UpdateHistory;
import app.util.StatementBinder;

public final class UpdateHistoryDao extends HistoryDao {
    /**
     * Both adapter bind methods below pass this instance to StatementBinder.bindDate, so every
     * date written goes through it.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final UpdateHistoryDeleteAllQuery deleteAllQuery;

    public UpdateHistoryDao(RoomDatabase database) {
        this.database = database;
        // Replacing insert: a row that clashes on a key is overwritten. Placeholder 1 takes
        // versionCode and placeholder 2 takes shownDate.
        insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                UpdateHistory entity = (UpdateHistory) o;
                statement.bindLong(1, entity.versionCode);
                StatementBinder.bindDate(UpdateHistoryDao.this.dateConverter, entity.shownDate, statement, 2);
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `UpdateHistory` (`versionCode`,`shownDate`) VALUES (?,?)";
            }
        };
        new UpdateHistoryDeleteAdapter(database);
        // Binds versionCode twice, once in the SET and once for the WHERE at placeholder 3, so an
        // updated row keeps its versionCode.
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                UpdateHistory entity = (UpdateHistory) o;
                statement.bindLong(1, entity.versionCode);
                StatementBinder.bindDate(UpdateHistoryDao.this.dateConverter, entity.shownDate, statement, 2);
                statement.bindLong(3, entity.versionCode);
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR REPLACE `UpdateHistory` SET `versionCode` = ?,`shownDate` = ? WHERE `versionCode` = ?";
            }
        };
        deleteAllQuery = new UpdateHistoryDeleteAllQuery(database);
    }

    /**
     * Inserts one UpdateHistory inside a transaction; if obj is not an UpdateHistory, the cast
     * throws ClassCastException.
     */
    @Override
    public final void insert(Object obj) {
        UpdateHistory entity = (UpdateHistory) obj;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and released in finally after it ends, so
        // it is returned even if the delete throws.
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
    public final ArrayList<UpdateHistory> getAll() {
        // Newest first: rows are sorted by the stored shownDate value in descending order, before
        // any conversion.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UpdateHistory ORDER BY shownDate DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList<UpdateHistory> list;
        try {
            int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
            int shownDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shownDate");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Both columns are read without an isNull check, and DateConverter.toDate turns
                // the long timestamp into a Date.
                int versionCode = cursor.getInt(versionCodeIndex);
                long timestamp = cursor.getLong(shownDateIndex);
                Date shownDate = DateConverter.toDate(timestamp);
                list.add(new UpdateHistory(versionCode, shownDate));
            }
        } finally {
            // The cursor closes before the query goes back to the pool, and both happen even if a
            // column lookup throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
