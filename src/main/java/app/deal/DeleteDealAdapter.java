package app.deal;

import app.model.Deal2;

/**
 * Deletes one Deal by primary key. With a null rowId it matches no row.
 */
public final class DeleteDealAdapter extends n2.f_2 {
    public DeleteDealAdapter(n2.p database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM `Deal` WHERE `id` = ?";
        return _query;
    }

    @Override
    public final void e(s2.f_2 statement, Object item) {
        Deal2 value = (Deal2) item;
        if (value.rowId == null) {
            statement.g0(1);
        } else {
            statement.K(1, value.rowId);
        }
    }
}
