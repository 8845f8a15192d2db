package app.deal;

/**
 * Deletes every row in `Favorite`; it binds no parameters.
 */
public final class FavoriteDeleteAllQuery extends n2.v_2 {
    public FavoriteDeleteAllQuery(n2.p database) {
        super(database);
    }

    @Override
    public String c() {
        final String _query = "DELETE FROM Favorite";
        return _query;
    }
}
