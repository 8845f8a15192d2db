package app.deal;

import android.database.Cursor;

import app.model.DealChoices;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for DealChoices rows, which are grouped by dealId.
 */
public final class DealChoiceDao extends LongListDao {
    public final n2.p database;
    public final DealChoiceInserter insertionAdapter;
    public final DealChoiceDeleteByDealAdapter deleteByDealStatement;

    public DealChoiceDao(n2.p database) {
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
        database.b();
        database.c();
        try {
            // All items are written in one transaction, so a failure part way leaves none of the
            // batch committed.
            insertionAdapter.f(items);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public final void deleteById(long epId) {
        database.b();
        s2.f_2 statement = deleteByDealStatement.a();
        // The deal id is bound before the transaction starts, and the statement is released in
        // finally.
        statement.K(1, epId);
        database.c();
        try {
            statement.r();
            database.o();
        } finally {
            database.j();
            deleteByDealStatement.d(statement);
        }
    }

    @Override
    public final ArrayList getById(long id) {
        // Returns every choice for one deal. The list is empty when no row matches.
        n2.r_2 query = n2.r_2.e(1, "SELECT * FROM DealChoices WHERE dealId = (?)");
        query.K(1, id);
        database.b();
        Cursor cursor = q2.b_2.b(database, query, false);
        ArrayList list;
        try {
            int idIndex = q2.a_2.b(cursor, "id");
            int dealIdIndex = q2.a_2.b(cursor, "dealId");
            int nameIndex = q2.a_2.b(cursor, "name");
            int dealTitleIndex = q2.a_2.b(cursor, "dealTitle");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long choiceId = cursor.getLong(idIndex);
                // dealId is nullable, so it is boxed only when the column is not NULL.
                Long dealId = cursor.isNull(dealIdIndex) ? null : Long.valueOf(cursor.getLong(dealIdIndex));
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String dealTitle = cursor.isNull(dealTitleIndex) ? null : cursor.getString(dealTitleIndex);
                list.add(new DealChoices(choiceId, dealId, name, dealTitle));
            }
        } finally {
            cursor.close();
            query.u();
        }
        return list;
    }
}
