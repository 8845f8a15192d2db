package app.deal;

/**
 * Updates totalBought by dealId, only on dealType 0, non-delivery rows. Binding order: total,
 * dealId.
 */
public final class UpdateTotalBoughtStatement extends n2.v_2 {
    public UpdateTotalBoughtStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "UPDATE Deal SET totalBought = (?) WHERE dealId = (?) AND dealType = 0  AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
