package app.deal;

import app.model.CurrentLogin;

/**
 * Binds every column for UPDATE OR REPLACE, then binds the key again for the WHERE clause.
 */
public final class CurrentLoginUpdateAdapter extends n2.f_2 {
    @Override
    public final void e(s2.f_2 supportSQLiteStatement, Object entity) {
        CurrentLogin currentLogin = (CurrentLogin) entity;
        if (currentLogin.userId == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.K(1, currentLogin.userId.intValue());
        }
        if (currentLogin.birthdate == null) {
            supportSQLiteStatement.g0(2);
        } else {
            supportSQLiteStatement.n(2, currentLogin.birthdate);
        }
        if (currentLogin.city == null) {
            supportSQLiteStatement.g0(3);
        } else {
            supportSQLiteStatement.n(3, currentLogin.city);
        }
        if (currentLogin.cookie == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.n(4, currentLogin.cookie);
        }
        if (currentLogin.country == null) {
            supportSQLiteStatement.g0(5);
        } else {
            supportSQLiteStatement.K(5, currentLogin.country.intValue());
        }
        if (currentLogin.dateTime == null) {
            supportSQLiteStatement.g0(6);
        } else {
            supportSQLiteStatement.n(6, currentLogin.dateTime);
        }
        if (currentLogin.email == null) {
            supportSQLiteStatement.g0(7);
        } else {
            supportSQLiteStatement.n(7, currentLogin.email);
        }
        if (currentLogin.firstname == null) {
            supportSQLiteStatement.g0(8);
        } else {
            supportSQLiteStatement.n(8, currentLogin.firstname);
        }
        if (currentLogin.gender == null) {
            supportSQLiteStatement.g0(9);
        } else {
            supportSQLiteStatement.n(9, currentLogin.gender);
        }
        if (currentLogin.lastname == null) {
            supportSQLiteStatement.g0(10);
        } else {
            supportSQLiteStatement.n(10, currentLogin.lastname);
        }
        if (currentLogin.loginStatus == null) {
            supportSQLiteStatement.g0(11);
        } else {
            supportSQLiteStatement.n(11, currentLogin.loginStatus);
        }
        if (currentLogin.mobile == null) {
            supportSQLiteStatement.g0(12);
        } else {
            supportSQLiteStatement.n(12, currentLogin.mobile);
        }
        if (currentLogin.state == null) {
            supportSQLiteStatement.g0(13);
        } else {
            supportSQLiteStatement.n(13, currentLogin.state);
        }
        if (currentLogin.streetAddress == null) {
            supportSQLiteStatement.g0(14);
        } else {
            supportSQLiteStatement.n(14, currentLogin.streetAddress);
        }
        if (currentLogin.timeStamp == null) {
            supportSQLiteStatement.g0(15);
        } else {
            supportSQLiteStatement.n(15, currentLogin.timeStamp);
        }
        if (currentLogin.token == null) {
            supportSQLiteStatement.g0(16);
        } else {
            supportSQLiteStatement.n(16, currentLogin.token);
        }
        if (currentLogin.userLogId == null) {
            supportSQLiteStatement.g0(17);
        } else {
            supportSQLiteStatement.K(17, currentLogin.userLogId.intValue());
        }
        if (currentLogin.zipCode == null) {
            supportSQLiteStatement.g0(18);
        } else {
            supportSQLiteStatement.n(18, currentLogin.zipCode);
        }
        if (currentLogin.minTotalAllowed == null) {
            supportSQLiteStatement.g0(19);
        } else {
            supportSQLiteStatement.K(19, currentLogin.minTotalAllowed.intValue());
        }
        if (currentLogin.refer == null) {
            supportSQLiteStatement.g0(20);
        } else {
            supportSQLiteStatement.K(20, currentLogin.refer.intValue());
        }
        // Stored as 1 or 0 so that it reads back as a boolean with a nonzero test.
        supportSQLiteStatement.K(21, currentLogin.isNewSignUp ? 1L : 0L);
        if (currentLogin.signupDate == null) {
            supportSQLiteStatement.g0(22);
        } else {
            supportSQLiteStatement.n(22, currentLogin.signupDate);
        }
        // WHERE clause key
        if (currentLogin.userId == null) {
            supportSQLiteStatement.g0(23);
        } else {
            supportSQLiteStatement.K(23, currentLogin.userId.intValue());
        }
    }

    @Override
    public final String c() {
        // OR REPLACE means that if the new userID collides with another row, that other row is
        // replaced instead of the update failing.
        return "UPDATE OR REPLACE `CurrentLogin` SET `userID` = ?,`birthdate` = ?,`city` = ?,`cookie` = ?,`country` = ?,`dateTime` = ?,`email` = ?,`firstname` = ?,`gender` = ?,`lastname` = ?,`loginStatus` = ?,`mobile` = ?,`state` = ?,`streetAddress` = ?,`timeStamp` = ?,`token` = ?,`userLogId` = ?,`zipCode` = ?,`minTotalAllowed` = ?,`refer` = ?,`isNewSignUp` = ?,`signupDate` = ? WHERE `userID` = ?";
    }

    public CurrentLoginUpdateAdapter(n2.p roomDatabase) {
        super(roomDatabase, 0);
    }
}
