package app.deal;

import android.database.Cursor;

import app.model.PaymentProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the DragonPayProcessor table, with each row keyed by procId.
 */
public final class DragonPayProcessorDao extends StringQueryDao {
    public final n2.p database;
    public final DragonPayProcessorInserter insertionAdapter;
    public final DragonPayProcessorClearer clearStatement;

    public DragonPayProcessorDao(n2.p database) {
        this.database = database;
        insertionAdapter = new DragonPayProcessorInserter(database);
        // the remaining adapters are created but never kept
        new DragonPayProcessorDeleter(database);
        new DragonPayProcessorUpdater(database);
        new DragonPayProcessorDeleteByTypeAdapter(database);
        clearStatement = new DragonPayProcessorClearer(database);
    }

    @Override
    public final void onItems(List<? extends PaymentProcessor> items) {
        database.b();
        database.c();
        try {
            // The whole list is inserted in one transaction, and existing procIds are replaced.
            insertionAdapter.f(items);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public final void deleteAll() {
        database.b();
        // The statement is acquired before the transaction and released in finally, even if the
        // delete throws.
        s2.f_2 statement = clearStatement.a();
        database.c();
        try {
            statement.r();
            database.o();
        } finally {
            database.j();
            clearStatement.d(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        // This query has no ordering, so rows come back in whatever order SQLite returns them.
        n2.r_2 query = n2.r_2.e(0, "SELECT * FROM DragonPayProcessor");
        database.b();
        Cursor cursor = q2.b_2.b(database, query, false);
        ArrayList list;
        try {
            int procIdIndex = q2.a_2.b(cursor, "procId");
            int shortNameIndex = q2.a_2.b(cursor, "shortName");
            int logoIndex = q2.a_2.b(cursor, "logo");
            int typeIndex = q2.a_2.b(cursor, "type");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Every column is nullable and reads back as null when stored as NULL.
                String procId = cursor.isNull(procIdIndex) ? null : cursor.getString(procIdIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                list.add(new PaymentProcessor(procId, shortName, logo, type));
            }
        } finally {
            cursor.close();
            query.u();
        }
        return list;
    }

    @Override
    public final ArrayList getByName(String type) {
        // Matches processors by their type column, not by name.
        n2.r_2 query = n2.r_2.e(1, "SELECT * FROM DragonPayProcessor WHERE type = (?)");
        // The type is bound as a string, so a null argument is not bound as SQL NULL here.
        query.n(1, type);
        database.b();
        Cursor cursor = q2.b_2.b(database, query, false);
        ArrayList list;
        try {
            int procIdIndex = q2.a_2.b(cursor, "procId");
            int shortNameIndex = q2.a_2.b(cursor, "shortName");
            int logoIndex = q2.a_2.b(cursor, "logo");
            int typeIndex = q2.a_2.b(cursor, "type");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String procId = cursor.isNull(procIdIndex) ? null : cursor.getString(procIdIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                String processorType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                list.add(new PaymentProcessor(procId, shortName, logo, processorType));
            }
        } finally {
            cursor.close();
            query.u();
        }
        return list;
    }
}
