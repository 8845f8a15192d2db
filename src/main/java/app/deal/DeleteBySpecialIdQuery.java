package app.deal;

/**
 * Removes every row for one special. The caller binds the specialId to position 1.
 */
public final class DeleteBySpecialIdQuery extends n2.v_2 {
    public DeleteBySpecialIdQuery(n2.p roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM SpecialDeal WHERE specialId = (?)";
    }
}
