package app.deal;

/**
 * Clears every CurrentLogin row; the statement binds no arguments.
 */
public final class CurrentLoginDeleteAllStatement extends n2.v_2 {
    @Override
    public final String c() {
        return "DELETE FROM CurrentLogin";
    }

    public CurrentLoginDeleteAllStatement(n2.p roomDatabase) {
        super(roomDatabase);
    }
}
