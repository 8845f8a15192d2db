package app.deal;

import app.model.SpecialDeal;

/**
 * Builds a new SpecialDealPagingSource over the stored query each time a() is called.
 */
public final class SpecialDealDataSourceFactory extends k2.e.a_2<Integer, SpecialDeal> {

    public final SpecialDealDao database;
    public final n2.r_2 query;

    @Override
    public final k2.e a() {
        // The table list names only SpecialDeal.
        return new SpecialDealPagingSource(this, this.database.__db, this.query,
                new String[]{"SpecialDeal"});
    }

    public SpecialDealDataSourceFactory(SpecialDealDao database, n2.r_2 query) {
        this.database = database;
        this.query = query;
    }
}
