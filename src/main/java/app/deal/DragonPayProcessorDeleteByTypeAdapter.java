package app.deal;

/**
 * Deletes processors of one type; callers bind the type.
 */
public final class DragonPayProcessorDeleteByTypeAdapter extends n2.v_2 {
    public DragonPayProcessorDeleteByTypeAdapter(n2.p roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM DragonPayProcessor WHERE type = (?)";
    }
}
