package app.deal;

/**
 * Deletes every favorite row with the `dealId` bound to its only placeholder.
 */
@SuppressWarnings("all")
public final class FavoriteDeleteByDealQuery extends n2.v_2 {
    public FavoriteDeleteByDealQuery(n2.p database) {
        super(database);
    }

    @Override
    public String c() {
        final String _query = "DELETE FROM Favorite WHERE dealId = (?)";
        return _query;
    }
}
