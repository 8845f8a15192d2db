/*
 * Reads and writes deal choice rows through Room. onItems upserts a batch of choices inside one
 * transaction, deleteById removes every choice tied to one deal through a pooled shared statement,
 * and getById maps the choices of one deal back into DealChoices objects. All three methods block
 * the calling thread and first assert that no coroutine-suspending transaction is open on the
 * database. The insertion and delete-by-deal adapters are built once in the constructor and reused
 * for every call.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.model.DealChoices;

import java.util.ArrayList;
import java.util.List;

public final class DealChoiceDao extends LongListDao {
    public final RoomDatabase database;
    public final DealChoiceInserter insertionAdapter;
    public final DealChoiceDeleteByDealAdapter deleteByDealStatement;

    public DealChoiceDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new DealChoiceInserter(database);
        // the remaining adapters are created but never kept
        new DealChoiceDeleter(database);
        new DealChoiceUpdater(database);
        deleteByDealStatement = new DealChoiceDeleteByDealAdapter(database);
        new DealChoiceClearer(database);
    }

    @Override
    public final void onItems(List<? extends DealChoices> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Binds and runs the INSERT OR REPLACE once per element, so a choice whose id already
            // exists replaces the stored row; an empty list writes nothing.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteById(long epId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByDealStatement.acquire();
        // The parameter is matched against dealId, not the choice id, so a deal with no choices
        // deletes zero rows without error.
        statement.bindLong(1, epId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing after endTransaction returns the compiled statement to the shared pool
            // even when the delete throws.
            deleteByDealStatement.release(statement);
        }
    }

    @Override
    public final ArrayList getById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DealChoices WHERE dealId = (?)", 1);
        query.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dealIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int dealTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealTitle");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long choiceId = cursor.getLong(idIndex);
                // dealId is a nullable Long in the model, so a NULL column becomes null instead of
                // 0.
                Long dealId = cursor.isNull(dealIdIndex) ? null : Long.valueOf(cursor.getLong(dealIdIndex));
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String dealTitle = cursor.isNull(dealTitleIndex) ? null : cursor.getString(dealTitleIndex);
                list.add(new DealChoices(choiceId, dealId, name, dealTitle));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
