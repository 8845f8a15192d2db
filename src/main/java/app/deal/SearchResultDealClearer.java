package app.deal;

/**
 * Deletes every row in SearchResultDeal.
 */
public final class SearchResultDealClearer extends n2.v_2 {
    public SearchResultDealClearer(n2.p roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM SearchResultDeal";
    }
}
