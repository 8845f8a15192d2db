package app.deal;

/**
 * Clears the main-list search results and keeps the other deal types.
 */
public final class DeleteSearchResultsStatement extends n2.v_2 {
    public DeleteSearchResultsStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal WHERE isSearchResult = 1 AND dealType = 0 AND isDeliveryMerchantDeal = 0";
        return _query;
    }
}
