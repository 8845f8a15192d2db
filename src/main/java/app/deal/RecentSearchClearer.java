package app.deal;

/**
 * Deletes every row in RecentSearch.
 */
public final class RecentSearchClearer extends n2.v_2 {
    public RecentSearchClearer(n2.p roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM RecentSearch";
    }
}
