package app.deal;

import app.model.DealChoices;

/**
 * Updates a DealChoices row, using the id both as a new value and as the key.
 */
public final class DealChoiceUpdater extends n2.f_2 {
    public DealChoiceUpdater(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
        DealChoices dealChoices = (DealChoices) obj;
        supportSQLiteStatement.K(1, dealChoices.choiceId);
        Long dealId = dealChoices.dealId;
        if (dealId == null) {
            supportSQLiteStatement.g0(2);
        } else {
            supportSQLiteStatement.K(2, dealId);
        }
        String name = dealChoices.name;
        if (name == null) {
            supportSQLiteStatement.g0(3);
        } else {
            supportSQLiteStatement.n(3, name);
        }
        String dealTitle = dealChoices.dealTitle;
        if (dealTitle == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.n(4, dealTitle);
        }
        // Placeholder 5 is the WHERE key. It gets the same id as placeholder 1, so the row keeps
        // its id.
        supportSQLiteStatement.K(5, dealChoices.choiceId);
    }

    @Override
    public final String c() {
        return "UPDATE OR REPLACE `DealChoices` SET `id` = ?,`dealId` = ?,`name` = ?,`dealTitle` = ? WHERE `id` = ?";
    }
}
