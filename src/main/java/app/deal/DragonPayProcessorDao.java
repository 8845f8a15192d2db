/*
 * Stores and reads payment processor rows through Room. onItems upserts a batch in one
 * transaction, deleteAll empties the table through a pooled clear statement, and getAll and
 * getByName each run a SELECT and map every cursor row into a processor object whose four string
 * columns may all be null. Every method runs synchronously on the caller's thread after asserting
 * that no suspending transaction is active.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.model.DragonPayProcessor;

import java.util.ArrayList;
import java.util.List;

public final class DragonPayProcessorDao extends StringQueryDao {
    public final RoomDatabase database;
    public final DragonPayProcessorInserter insertionAdapter;
    public final DragonPayProcessorClearer clearStatement;

    public DragonPayProcessorDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new DragonPayProcessorInserter(database);
        // the remaining adapters are created but never kept
        new DragonPayProcessorDeleter(database);
        new DragonPayProcessorUpdater(database);
        new DragonPayProcessorDeleteByTypeAdapter(database);
        clearStatement = new DragonPayProcessorClearer(database);
    }

    @Override
    public final void onItems(List<? extends DragonPayProcessor> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each item is bound and upserted by procId; if one insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The compiled statement is borrowed from the shared pool and given back in the finally
        // block after the transaction ends.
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
        // There is no WHERE or ORDER BY clause, so rows come back in whatever order SQLite returns
        // them, and an empty table yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DragonPayProcessor", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList list;
        try {
            // Column positions are looked up by name once before the loop; a missing column throws
            // instead of reading the wrong index.
            int procIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "procId");
            int shortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Pre-sizing to the cursor count avoids growing the list while every row is appended.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String procId = cursor.isNull(procIdIndex) ? null : cursor.getString(procIdIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                list.add(new DragonPayProcessor(procId, shortName, logo, type));
            }
        } finally {
            // Closing the cursor and releasing the query back to Room's pool happen even if
            // mapping a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final ArrayList getByName(String type) {
        // The filter is on the type column, so passing a type returns every processor stored with
        // exactly that type, or an empty list if none match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DragonPayProcessor WHERE type = (?)", 1);
        query.bindString(1, type);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList list;
        try {
            int procIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "procId");
            int shortNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String procId = cursor.isNull(procIdIndex) ? null : cursor.getString(procIdIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                String processorType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                list.add(new DragonPayProcessor(procId, shortName, logo, processorType));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
