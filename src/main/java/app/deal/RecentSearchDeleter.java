package app.deal;

import app.model.RecentSearch;

/**
 * Deletes one RecentSearch row by its term. A null term is bound as NULL, and "= NULL" matches no
 * row.
 */
public final class RecentSearchDeleter extends n2.f_2 {
    public RecentSearchDeleter(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
        String searchTerm = ((RecentSearch) obj).searchTerm;
        if (searchTerm == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.n(1, searchTerm);
        }
    }

    @Override
    public final String c() {
        return "DELETE FROM `RecentSearch` WHERE `searchTerm` = ?";
    }
}
