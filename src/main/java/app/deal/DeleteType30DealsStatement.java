package app.deal;

/**
 * Reusable delete for the dealType 30, non-delivery rows, used by count().
 */
public final class DeleteType30DealsStatement extends n2.v_2 {
    public DeleteType30DealsStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal WHERE dealType = 30 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
