package app.deal;

import app.model.DeliveryPlace;

/**
 * Deletes a single DeliveryPlace by its string id.
 */
public final class DeliveryPlaceDeleteAdapter extends n2.f_2 {
    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object entity) {
        String id = ((DeliveryPlace) entity).id;
        // A null id binds NULL, so the statement matches no row.
        if (id == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.n(1, id);
        }
    }

    @Override
    public final String c() {
        return "DELETE FROM `DeliveryPlace` WHERE `id` = ?";
    }

    public DeliveryPlaceDeleteAdapter(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }
}
