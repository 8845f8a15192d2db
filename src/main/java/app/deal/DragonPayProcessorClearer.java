package app.deal;

/**
 * Deletes every row in DragonPayProcessor.
 */
public final class DragonPayProcessorClearer extends n2.v_2 {
    public DragonPayProcessorClearer(n2.p roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM DragonPayProcessor";
    }
}
