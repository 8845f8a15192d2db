package app.deal;

import app.search.SearchResultDeal;

/**
 * Deletes one SearchResultDeal by dealId. A null id is bound as NULL, and "= NULL" matches no row.
 */
public final class SearchResultDealDeleter extends n2.f_2 {
    public SearchResultDealDeleter(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
        String dealId = ((SearchResultDeal) obj).dealId;
        if (dealId == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.n(1, dealId);
        }
    }

    @Override
    public final String c() {
        return "DELETE FROM `SearchResultDeal` WHERE `dealId` = ?";
    }
}
