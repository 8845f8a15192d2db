package app.deal;

/**
 * Reusable delete for the dealType 20, non-delivery rows, used by flushPending().
 */
public final class DeleteType20DealsStatement extends n2.v_2 {
    public DeleteType20DealsStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal WHERE dealType = 20 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
