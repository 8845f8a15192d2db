package app.deal;

/**
 * Reusable delete for the dealType 40, non-delivery rows, used by refresh().
 */
public final class DeleteType40DealsStatement extends n2.v_2 {
    public DeleteType40DealsStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal WHERE dealType = 40 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
