/*
 * Stores and reads Category rows through Room. onItems writes a batch through the insert adapter
 * inside one transaction, deleteByKind removes every row whose parentCategory matches, and
 * getByKind reads those rows back into Category objects. The constructor builds the adapters and
 * shared statements against one RoomDatabase. Every method asserts it is not inside a suspending
 * transaction before touching the database.
 */
package app.deal;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDao extends IntQueryDao {
    public final RoomDatabase database;
    public final CategoryInsertAdapter insertAdapter;
    public final CategoryDeleteByParentStatement deleteByParentStatement;

    /**
     * Each adapter and statement is created against the database passed here, so they all run on
     * its connection.
     */
    public CategoryDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new CategoryInsertAdapter(database);
        new CategoryDeleteAdapter(database);
        new CategoryUpdateAdapter(database);
        deleteByParentStatement = new CategoryDeleteByParentStatement(database);
        new CategoryDeleteAllStatement(database);
    }

    @Override
    public final void onItems(List<? extends Category> objs) {
        database.assertNotSuspendingTransaction();
        // All inserts run in one transaction. If any row fails, setTransactionSuccessful is never
        // reached and endTransaction in finally rolls back the whole batch.
        database.beginTransaction();
        try {
            insertAdapter.insert(objs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteByKind(int kind) {
        database.assertNotSuspendingTransaction();
        // The shared statement is reused between calls. It is released in finally, after the
        // transaction ends, so the next caller can acquire it even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteByParentStatement.acquire();
        _stmt.bindLong(1, kind);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByParentStatement.release(_stmt);
        }
    }

    @Override
    public final ArrayList getByKind(int kind) {
        // The query is taken from Room's pool with one argument slot and is released in finally
        // once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Category WHERE parentCategory = (?)", 1);
        _statement.bindLong(1, kind);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        ArrayList<Category> _result;
        try {
            // Column positions are looked up once by name; a missing column throws before any row
            // is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfParentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategory");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // The list is presized to the row count. With no match the loop never runs and an
            // empty list is returned, never null.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id and name are nullable and checked with isNull; categoryId and parentCategory
                // are read as plain ints.
                final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                final int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                final int _tmpParentCategory = _cursor.getInt(_cursorIndexOfParentCategory);
                final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                _result.add(new Category(_tmpId, _tmpCategoryId, _tmpParentCategory, _tmpName));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }
}
