package app.deal;

/**
 * Reusable delete for the dealType 10, non-delivery rows, used by markSynced().
 */
public final class DeleteType10DealsStatement extends n2.v_2 {
    public DeleteType10DealsStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal WHERE dealType = 10 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
