package app.deal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

import app.converter.DateConverter;
import app.model.UpdateHistory;
import app.util.StatementBinder;

public final class UpdateHistoryDao extends HistoryDao {
    /**
     * This converter is used only when binding shownDate. Reading goes through the static
     * toDate().
     */
    public final DateConverter dateConverter = new DateConverter();
    public final n2.p database;
    public final n2.f_2 insertAdapter;
    public final UpdateHistoryDeleteAllQuery deleteAllQuery;

    public UpdateHistoryDao(n2.p database) {
        this.database = database;
        // INSERT OR REPLACE keyed on versionCode, so recording the same version twice keeps only
        // the latest shownDate.
        insertAdapter = new n2.f_2(database, 1) {
            @Override
            public final void e(s2.f_2 statement, Object o) {
                UpdateHistory entity = (UpdateHistory) o;
                statement.K(1, entity.versionCode);
                // shownDate is bound at index 2 through the converter, and the binder is given the
                // date value as it is.
                StatementBinder.bindDate(UpdateHistoryDao.this.dateConverter, entity.shownDate, statement, 2);
            }

            @Override
            public final String c() {
                return "INSERT OR REPLACE INTO `UpdateHistory` (`versionCode`,`shownDate`) VALUES (?,?)";
            }
        };
        new UpdateHistoryDeleteAdapter(database);
        // This update adapter is built but never stored, so this DAO has no update path.
        new n2.f_2(database, 0) {
            @Override
            public final void e(s2.f_2 statement, Object o) {
                UpdateHistory entity = (UpdateHistory) o;
                statement.K(1, entity.versionCode);
                StatementBinder.bindDate(UpdateHistoryDao.this.dateConverter, entity.shownDate, statement, 2);
                // The third placeholder is the WHERE versionCode, bound to the same value as the
                // SET.
                statement.K(3, entity.versionCode);
            }

            @Override
            public final String c() {
                return "UPDATE OR REPLACE `UpdateHistory` SET `versionCode` = ?,`shownDate` = ? WHERE `versionCode` = ?";
            }
        };
        deleteAllQuery = new UpdateHistoryDeleteAllQuery(database);
    }

    @Override
    public final void insert(Object obj) {
        UpdateHistory entity = (UpdateHistory) obj;
        // A single insert still runs inside a transaction; j() in finally ends it whether or not
        // o() was reached.
        database.b();
        database.c();
        try {
            insertAdapter.g(entity);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public final void clear() {
        // The statement is acquired before the transaction and returned in finally, even if the
        // delete fails.
        database.b();
        s2.f_2 statement = deleteAllQuery.a();
        database.c();
        try {
            statement.r();
            database.o();
        } finally {
            database.j();
            deleteAllQuery.d(statement);
        }
    }

    @Override
    public final ArrayList<UpdateHistory> loadAll() {
        // Newest shownDate first. The query has zero bind arguments.
        n2.r_2 query = n2.r_2.e(0, "SELECT * FROM UpdateHistory ORDER BY shownDate DESC");
        database.b();
        Cursor cursor = q2.b_2.b(database, query, false);
        ArrayList<UpdateHistory> list;
        try {
            int versionCodeIndex = q2.a_2.b(cursor, "versionCode");
            int shownDateIndex = q2.a_2.b(cursor, "shownDate");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int versionCode = cursor.getInt(versionCodeIndex);
                // shownDate is read without a null check, so a NULL would be converted from 0.
                long timestamp = cursor.getLong(shownDateIndex);
                Date shownDate = DateConverter.toDate(timestamp);
                list.add(new UpdateHistory(versionCode, shownDate));
            }
        } finally {
            cursor.close();
            // This query is used once and released right after the cursor is closed. The deal
            // query instead waits for finalize.
            query.u();
        }
        return list;
    }
}
