package app.deal;

import model.Deal;

/**
 * Builds a new DealPagingSource over the stored query each time a() is called.
 */
public final class DealDataSourceFactory extends k2.e.a_2<Integer, Deal> {

    public final DealDaoImpl database;
    public final n2.r_2 query;

    @Override
    public final k2.e a() {
        // The table list names only Deal.
        return new DealPagingSource(this, this.database.__db, this.query,
                new String[]{"Deal"});
    }

    public DealDataSourceFactory(DealDaoImpl database, n2.r_2 query) {
        this.database = database;
        this.query = query;
    }
}
