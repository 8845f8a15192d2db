package app.deal;

/**
 * Deletes every row in DealChoices.
 */
public final class DealChoiceClearer extends n2.v_2 {
    public DealChoiceClearer(n2.p roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM DealChoices";
    }
}
