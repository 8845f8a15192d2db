package app.deal;

import app.model.SpecialDeal;

/**
 * Deletes a single SpecialDeal by primary key. Only the id is bound, so the other fields of the
 * passed object are ignored.
 */
public final class SpecialDealDeleteAdapter extends n2.f_2 {
    public SpecialDealDeleteAdapter(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
        // A null id binds NULL, and "id = NULL" matches no row, so nothing is deleted.
        if (((SpecialDeal) obj).id == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.K(1, ((SpecialDeal) obj).id.longValue());
        }
    }

    @Override
    public final String c() {
        return "DELETE FROM `SpecialDeal` WHERE `id` = ?";
    }
}
