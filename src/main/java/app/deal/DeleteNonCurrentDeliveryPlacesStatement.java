package app.deal;

/**
 * Removes every DeliveryPlace not flagged as current, keeping only rows stored with the flag value
 * 1.
 */
public final class DeleteNonCurrentDeliveryPlacesStatement extends n2.v_2 {
    @Override
    public final String c() {
        return "DELETE FROM DeliveryPlace WHERE isCurrentInitialLocation = 0";
    }

    public DeleteNonCurrentDeliveryPlacesStatement(n2.p roomDatabase) {
        super(roomDatabase);
    }
}
