package app.deal;

/**
 * Deletes all choices belonging to one deal; callers bind the dealId.
 */
public final class DealChoiceDeleteByDealAdapter extends n2.v_2 {
    public DealChoiceDeleteByDealAdapter(n2.p roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM DealChoices WHERE dealId = (?)";
    }
}
