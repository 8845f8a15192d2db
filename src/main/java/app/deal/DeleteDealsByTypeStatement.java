package app.deal;

/**
 * Deletes by a bound dealType, always leaving delivery-merchant rows alone.
 */
public final class DeleteDealsByTypeStatement extends n2.v_2 {
    public DeleteDealsByTypeStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal WHERE dealType = (?) AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
