package app.deal;

/**
 * This query removes all DealDetail rows with the bound dealId.
 */
public final class DeleteByDealIdQuery extends n2.v_2 {
    public DeleteByDealIdQuery(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM DealDetail WHERE dealId = (?)";
    }
}
