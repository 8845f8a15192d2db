/*
 * Supplies paging sources over the Deal table. Each create call wraps the same stored query in a
 * new source, and the paging library calls it again after an invalidation. The nested factory does
 * the same but builds DealPagingSource, using the database held in its own DAO reference.
 */
package app.deal;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.model.Deal2;

public final class DealDataSourceFactory extends DataSource.Factory<Integer, Deal2> {

    public final DealDaoImpl dao;
    public final RoomSQLiteQuery sourceQuery;

    public DealDataSourceFactory(DealDaoImpl dao, RoomSQLiteQuery sourceQuery) {
        this.dao = dao;
        this.sourceQuery = sourceQuery;
    }

    @Override
    public final DataSource create() {
        // A new source is built on every call because an invalidated source cannot be reused.
        // "Deal" is the table whose changes trigger that invalidation.
        return new DealDataSource(this, dao.database, sourceQuery, "Deal");
    }

    /**
     * Builds a new DealPagingSource over the stored query each time create() is called.
     */
    public static final class OfDeal extends DataSource.Factory<Integer, Deal2> {

        public final DealDaoImpl database;
        public final RoomSQLiteQuery query;

        @Override
        public final DataSource create() {
            return new DealPagingSource(this, this.database.__db, this.query,
                    new String[]{"Deal"});
        }

        public OfDeal(DealDaoImpl database, RoomSQLiteQuery query) {
            this.database = database;
            this.query = query;
        }
    }
}
