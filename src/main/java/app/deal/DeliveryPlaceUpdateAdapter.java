package app.deal;

import app.model.DeliveryPlace;

/**
 * Binds all five columns, then binds the id again at index 6 for the WHERE clause.
 */
public final class DeliveryPlaceUpdateAdapter extends n2.f_2 {
    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object entity) {
        DeliveryPlace deliveryPlace = (DeliveryPlace) entity;
        if (deliveryPlace.id == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.n(1, deliveryPlace.id);
        }
        if (deliveryPlace.coordinates == null) {
            supportSQLiteStatement.g0(2);
        } else {
            supportSQLiteStatement.n(2, deliveryPlace.coordinates);
        }
        if (deliveryPlace.name == null) {
            supportSQLiteStatement.g0(3);
        } else {
            supportSQLiteStatement.n(3, deliveryPlace.name);
        }
        if (deliveryPlace.address == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.n(4, deliveryPlace.address);
        }
        supportSQLiteStatement.K(5, deliveryPlace.isCurrentInitialLocation ? 1L : 0L);
        // WHERE clause key
        if (deliveryPlace.id == null) {
            supportSQLiteStatement.g0(6);
        } else {
            supportSQLiteStatement.n(6, deliveryPlace.id);
        }
    }

    @Override
    public final String c() {
        return "UPDATE OR REPLACE `DeliveryPlace` SET `id` = ?,`coordinates` = ?,`name` = ?,`address` = ?,`isCurrentInitialLocation` = ? WHERE `id` = ?";
    }

    public DeliveryPlaceUpdateAdapter(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }
}
