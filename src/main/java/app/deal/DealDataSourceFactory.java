package app.deal;

import app.model.Deal2;

/**
 * Builds a fresh DealDataSource each time the paging layer asks for one, always running the same
 * stored query.
 */
public final class DealDataSourceFactory extends k2.e.a_2<Integer, Deal2> {

    public final DealDaoImpl dao;
    public final n2.r_2 sourceQuery;

    public DealDataSourceFactory(DealDaoImpl dao, n2.r_2 sourceQuery) {
        this.dao = dao;
        this.sourceQuery = sourceQuery;
        super();
    }

    @Override
    public final k2.e a() {
        // "Deal" is the table watched for invalidation. If the query reads other tables, they need
        // to be listed here too.
        return new DealDataSource(this, dao.database, sourceQuery, "Deal");
    }
}
