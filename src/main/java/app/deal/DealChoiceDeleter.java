package app.deal;

import app.model.DealChoices;

/**
 * Deletes one DealChoices row matched by its id.
 */
public final class DealChoiceDeleter extends n2.f_2 {
    public DealChoiceDeleter(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.K(1, ((DealChoices) obj).choiceId);
    }

    @Override
    public final String c() {
        return "DELETE FROM `DealChoices` WHERE `id` = ?";
    }
}
