package app.deal;

import app.model.CurrentLogin;

/**
 * Deletes a single CurrentLogin row by its userID key; only the key is bound.
 */
public final class CurrentLoginDeleteAdapter extends n2.f_2 {
    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object entity) {
        Integer userId = ((CurrentLogin) entity).userId;
        // A null userID binds NULL, and `= NULL` matches no row, so nothing is deleted.
        if (userId == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.K(1, userId.intValue());
        }
    }

    @Override
    public final String c() {
        return "DELETE FROM `CurrentLogin` WHERE `userID` = ?";
    }

    public CurrentLoginDeleteAdapter(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }
}
