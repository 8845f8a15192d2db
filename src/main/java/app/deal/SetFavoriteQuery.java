package app.deal;

/**
 * This query sets isFavorites on every row with the given dealId.
 */
public final class SetFavoriteQuery extends n2.v_2 {
    public SetFavoriteQuery(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE DealDetail SET isFavorites = (?) WHERE dealId = (?)";
    }
}
