package app.deal;

import app.model.Deal2;

public final class DealType50Provider extends k2.e.a_2<Integer, Deal2> {

    public final DealDaoImpl dealDao;

    public final n2.r_2 query;

    public DealType50Provider(DealDaoImpl dealDaoImpl, n2.r_2 roomSQLiteQuery) {
        this.dealDao = dealDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Each call builds a new DealListQuery3 over the "Deal" table, all sharing one query object.
     */
    @Override
    public final k2.e a() {
        return new DealListQuery3(this, this.dealDao.database, this.query, "Deal");
    }
}
