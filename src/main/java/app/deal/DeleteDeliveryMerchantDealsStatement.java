package app.deal;

/**
 * The opposite of the other deletes: it removes only the delivery-merchant rows.
 */
public final class DeleteDeliveryMerchantDealsStatement extends n2.v_2 {
    public DeleteDeliveryMerchantDealsStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal WHERE isDeliveryMerchantDeal = 1";
        return _query;
    }
}
