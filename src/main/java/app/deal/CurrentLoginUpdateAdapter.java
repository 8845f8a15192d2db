/*
 * Binds one CurrentLogin to the UPDATE OR REPLACE statement that rewrites every column of the row
 * whose userID matches. Positions 1 to 22 are the SET values, in the same column order as the
 * insert adapter, and position 23 is the key in the WHERE clause. CurrentLoginDao.update acquires
 * the statement, calls bind, executes it and releases it, all inside a transaction.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.CurrentLogin;

public final class CurrentLoginUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast throws ClassCastException for anything that is not a CurrentLogin.
        CurrentLogin currentLogin = (CurrentLogin) entity;
        // userID is bound twice from the same getter: here as the new value and at 23 as the
        // lookup key. The key column is therefore rewritten to the value it already holds.
        if (currentLogin.getUserID() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // For example, an entity with userID 7 binds 7 at positions 1 and 23, so only the row
            // with userID 7 changes.
            supportSQLiteStatement.bindLong(1, currentLogin.getUserID().intValue());
        }
        // A null field binds SQL NULL, so setting a field to null clears that column in the stored
        // row.
        if (currentLogin.birthdate == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, currentLogin.birthdate);
        }
        if (currentLogin.city == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, currentLogin.city);
        }
        if (currentLogin.cookie == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, currentLogin.cookie);
        }
        if (currentLogin.country == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            // Integer fields are widened to long for bindLong; a country of 3 binds as 3L.
            supportSQLiteStatement.bindLong(5, currentLogin.country.intValue());
        }
        if (currentLogin.dateTime == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, currentLogin.dateTime);
        }
        if (currentLogin.email == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, currentLogin.email);
        }
        if (currentLogin.firstname == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, currentLogin.firstname);
        }
        if (currentLogin.gender == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, currentLogin.gender);
        }
        if (currentLogin.lastname == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, currentLogin.lastname);
        }
        if (currentLogin.loginStatus == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, currentLogin.loginStatus);
        }
        if (currentLogin.mobile == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, currentLogin.mobile);
        }
        if (currentLogin.state == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, currentLogin.state);
        }
        if (currentLogin.streetAddress == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, currentLogin.streetAddress);
        }
        if (currentLogin.timeStamp == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, currentLogin.timeStamp);
        }
        if (currentLogin.token == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, currentLogin.token);
        }
        if (currentLogin.userLogId == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, currentLogin.userLogId.intValue());
        }
        if (currentLogin.zipCode == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, currentLogin.zipCode);
        }
        if (currentLogin.minTotalAllowed == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindLong(19, currentLogin.minTotalAllowed.intValue());
        }
        if (currentLogin.refer == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindLong(20, currentLogin.refer.intValue());
        }
        // true binds 1 and false binds 0, the same encoding the insert adapter uses.
        supportSQLiteStatement.bindLong(21, currentLogin.isNewSignUp ? 1L : 0L);
        if (currentLogin.signupDate == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, currentLogin.signupDate);
        }
        // WHERE clause key
        if (currentLogin.getUserID() == null) {
            // With a null userID the WHERE becomes `userID = NULL`, which matches no row, so the
            // update changes nothing.
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindLong(23, currentLogin.getUserID().intValue());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE applies when the new values clash with another row's unique key: that other
        // row is removed so this update can go through. There are 23 placeholders: 22 SET values
        // plus the WHERE key.
        return "UPDATE OR REPLACE `CurrentLogin` SET `userID` = ?,`birthdate` = ?,`city` = ?,`cookie` = ?,`country` = ?,`dateTime` = ?,`email` = ?,`firstname` = ?,`gender` = ?,`lastname` = ?,`loginStatus` = ?,`mobile` = ?,`state` = ?,`streetAddress` = ?,`timeStamp` = ?,`token` = ?,`userLogId` = ?,`zipCode` = ?,`minTotalAllowed` = ?,`refer` = ?,`isNewSignUp` = ?,`signupDate` = ? WHERE `userID` = ?";
    }

    public CurrentLoginUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
