package app.deal;

/**
 * Removes the rows flagged as current, which are the ones getAll returns; the others are left in
 * place.
 */
public final class DeleteCurrentDeliveryPlacesStatement extends n2.v_2 {
    @Override
    public final String c() {
        return "DELETE FROM DeliveryPlace WHERE isCurrentInitialLocation = 1";
    }

    public DeleteCurrentDeliveryPlacesStatement(n2.p roomDatabase) {
        super(roomDatabase);
    }
}
