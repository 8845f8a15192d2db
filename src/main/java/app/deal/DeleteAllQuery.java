package app.deal;

/**
 * Removes every SpecialDeal row. It takes no parameters.
 */
public final class DeleteAllQuery extends n2.v_2 {
    public DeleteAllQuery(n2.p roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM SpecialDeal";
    }
}
