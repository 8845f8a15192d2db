package app.deal;

import app.model.GiftDetail;

import java.util.List;

/**
 * Writes and clears for the GiftDetail table. Only the insert adapter and the delete-all query are
 * kept; the other adapters are built and then dropped.
 */
public final class GiftDetailDao extends FavoriteDao {
    public final n2.p database;
    public final GiftDetailInsertAdapter insertAdapter;
    public final GiftDetailDeleteAllQuery deleteAllQuery;

    public GiftDetailDao(n2.p database) {
        this.database = database;
        insertAdapter = new GiftDetailInsertAdapter(database);
        new GiftDetailInsertOrAbortAdapter(database);
        new GiftDetailDeleteAdapter(database);
        new GiftDetailUpdateAdapter(database);
        deleteAllQuery = new GiftDetailDeleteAllQuery(database);
    }

    @Override
    public final void onItems(List<? extends GiftDetail> list) {
        // Every write runs inside one transaction that is committed by o() and always ended by j()
        // in finally. If anything fails before o(), the whole batch is left uncommitted.
        database.b();
        database.c();
        try {
            // The adapter uses INSERT OR REPLACE, so a row whose id is already stored overwrites
            // the old row instead of failing.
            insertAdapter.f(list);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public final void clear() {
        database.b();
        // The statement is acquired before the transaction starts and is released in finally, so
        // it is handed back even when the delete throws.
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
    public final k2.e.a_2<Integer, GiftDetail> pagingSource() {
        // Zero bind arguments. The table name passed below is the table the query is tied to.
        n2.r_2 query = n2.r_2.e(0, "SELECT * FROM GiftDetail");
        return new k2.e.a_2<Integer, GiftDetail>() {
            @Override
            public final k2.e a() {
                return new GiftDetailListQuery(GiftDetailDao.this.database, query, "GiftDetail");
            }
        };
    }

}
