/*
 * Paging factory that builds a new DealListQuery3 on every create call. Each one gets the same
 * query and the DAO's database, and watches the Deal table.
 */
package app.deal;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.model.Deal2;

public final class DealType50Provider extends DataSource.Factory<Integer, Deal2> {

    public final DealDaoImpl dealDao;

    public final RoomSQLiteQuery query;

    public DealType50Provider(DealDaoImpl dealDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dealDao = dealDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final DataSource create() {
        return new DealListQuery3(this, this.dealDao.database, this.query, "Deal");
    }
}
