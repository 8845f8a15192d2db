package app.deal;

/**
 * Reusable delete for the dealType 50, non-delivery rows, used by deleteAll().
 */
public final class DeleteType50DealsStatement extends n2.v_2 {
    public DeleteType50DealsStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal WHERE dealType = 50 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
