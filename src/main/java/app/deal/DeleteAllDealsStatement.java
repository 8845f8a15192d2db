package app.deal;

/**
 * Unconditional delete of every row in the table.
 */
public final class DeleteAllDealsStatement extends n2.v_2 {
    public DeleteAllDealsStatement(n2.p database) {
        super(database);
    }

    @Override
    public final String c() {
        String _query = "DELETE FROM Deal";
        return _query;
    }
}
