package app.deal;

import app.model.DeliveryPlace;

/**
 * Binds a DeliveryPlace to INSERT OR REPLACE, so a row with an existing id is overwritten.
 */
public final class DeliveryPlaceInsertAdapter extends n2.f_2 {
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
        // Stored as 1 or 0, which matches the `= 1` and `= 0` filters in the delete and select
        // statements.
        supportSQLiteStatement.K(5, deliveryPlace.isCurrentInitialLocation ? 1L : 0L);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `DeliveryPlace` (`id`,`coordinates`,`name`,`address`,`isCurrentInitialLocation`) VALUES (?,?,?,?,?)";
    }

    public DeliveryPlaceInsertAdapter(n2.p roomDatabase) {
        super(roomDatabase, 1);
    }
}
