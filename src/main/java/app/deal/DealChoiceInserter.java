package app.deal;

import app.model.DealChoices;

/**
 * Insert adapter for DealChoices whose SQL uses INSERT OR REPLACE. A row with an existing id
 * replaces the old row.
 */
public final class DealChoiceInserter extends n2.f_2 {
    public DealChoiceInserter(n2.p roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
        DealChoices dealChoices = (DealChoices) obj;
        // The id is a primitive and is never bound as NULL.
        supportSQLiteStatement.K(1, dealChoices.choiceId);
        Long dealId = dealChoices.dealId;
        // Each nullable field is bound as NULL when absent, since the typed binders take no null.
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
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `DealChoices` (`id`,`dealId`,`name`,`dealTitle`) VALUES (?,?,?,?)";
    }
}
