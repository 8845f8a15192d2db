/*
 * Supplies the paging library with SpecialDealPagingSource instances that share one stored query
 * and the database from the given SpecialDealDao. Naming the SpecialDeal table makes each source
 * invalidate when that table changes, after which the library requests a fresh one.
 */
package app.deal;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.model.SpecialDeal;

/**
 * Builds a new SpecialDealPagingSource over the stored query each time create() is called.
 */
public final class SpecialDealDataSourceFactory extends DataSource.Factory<Integer, SpecialDeal> {

    public final SpecialDealDao database;
    public final RoomSQLiteQuery query;

    @Override
    public final DataSource create() {
        return new SpecialDealPagingSource(this, this.database.database, this.query,
                new String[]{"SpecialDeal"});
    }

    public SpecialDealDataSourceFactory(SpecialDealDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }
}
