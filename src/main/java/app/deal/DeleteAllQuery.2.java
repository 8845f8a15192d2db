package app.deal;

/**
 * This query empties the DealDetail table without dropping it.
 */
public final class DeleteAllQuery extends n2.v_2 {
    public DeleteAllQuery(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM DealDetail";
    }
}
