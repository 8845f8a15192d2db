/*
 * Produces the list of every CurrentLogin row for the LiveData built in
 * CurrentLoginDao.observeAll. Room runs call() when that LiveData needs a value and again after
 * changes to the CurrentLogin table. Each run executes the same stored SELECT against the DAO's
 * database and maps rows exactly as CurrentLoginDao.getAll does. The DAO creates the query object
 * and hands it over, and because every run reuses it, it is not released after a call.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.CurrentLogin;

/**
 * This is a raw Callable, so call() is declared to return Object. The value it produces is an
 * ArrayList of CurrentLogin.
 */
public final class CurrentLoginQueryCallable implements Callable {
    /**
     * The DAO is used only for its database field, __db.
     */
    public final CurrentLoginDao dao;
    /**
     * This callable owns the query once constructed; the DAO never releases it.
     */
    public final RoomSQLiteQuery statement;

    public CurrentLoginQueryCallable(CurrentLoginDao currentLoginDao, RoomSQLiteQuery query) {
        this.dao = currentLoginDao;
        this.statement = query;
    }

    // Releases the query once this callable is no longer referenced.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // The query runs on whichever thread invokes call(), not necessarily the thread that
        // called observeAll.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        ArrayList arrayList;
        try {
            // Column indexes are resolved by name at the start of every run. A missing column
            // throws IllegalArgumentException.
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            int birthdateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "birthdate");
            int cityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int cookieColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cookie");
            int countryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int dateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int emailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int firstnameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstname");
            int genderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int lastnameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastname");
            int loginStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loginStatus");
            int mobileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int streetAddressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streetAddress");
            int timeStampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            int tokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            int userLogIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userLogId");
            int zipCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "zipCode");
            int minTotalAllowedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minTotalAllowed");
            int referColumn = CursorUtil.getColumnIndexOrThrow(cursor, "refer");
            int isNewSignUpColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isNewSignUp");
            int signupDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "signupDate");
            // The list is sized to the row count, so an empty table yields an empty list, not
            // null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each nullable column is tested with isNull first, so SQL NULL becomes a Java
                // null rather than 0.
                Integer userId = cursor.isNull(userIdColumn) ? null : Integer.valueOf(cursor.getInt(userIdColumn));
                String birthdate = cursor.isNull(birthdateColumn) ? null : cursor.getString(birthdateColumn);
                String city = cursor.isNull(cityColumn) ? null : cursor.getString(cityColumn);
                String cookie = cursor.isNull(cookieColumn) ? null : cursor.getString(cookieColumn);
                Integer country = cursor.isNull(countryColumn) ? null : Integer.valueOf(cursor.getInt(countryColumn));
                String dateTime = cursor.isNull(dateTimeColumn) ? null : cursor.getString(dateTimeColumn);
                String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                String firstname = cursor.isNull(firstnameColumn) ? null : cursor.getString(firstnameColumn);
                String gender = cursor.isNull(genderColumn) ? null : cursor.getString(genderColumn);
                String lastname = cursor.isNull(lastnameColumn) ? null : cursor.getString(lastnameColumn);
                String loginStatus = cursor.isNull(loginStatusColumn) ? null : cursor.getString(loginStatusColumn);
                String mobile = cursor.isNull(mobileColumn) ? null : cursor.getString(mobileColumn);
                String state = cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn);
                String streetAddress = cursor.isNull(streetAddressColumn) ? null : cursor.getString(streetAddressColumn);
                String timeStamp = cursor.isNull(timeStampColumn) ? null : cursor.getString(timeStampColumn);
                String token = cursor.isNull(tokenColumn) ? null : cursor.getString(tokenColumn);
                Integer userLogId = cursor.isNull(userLogIdColumn) ? null : Integer.valueOf(cursor.getInt(userLogIdColumn));
                String zipCode = cursor.isNull(zipCodeColumn) ? null : cursor.getString(zipCodeColumn);
                Integer minTotalAllowed = cursor.isNull(minTotalAllowedColumn) ? null : Integer.valueOf(cursor.getInt(minTotalAllowedColumn));
                Integer refer = cursor.isNull(referColumn) ? null : Integer.valueOf(cursor.getInt(referColumn));
                // Any non-zero isNewSignUp counts as true, matching the 1 or 0 the binders write.
                // The argument order must match CurrentLogin's constructor.
                arrayList.add(new CurrentLogin(userId, birthdate, city, cookie, country, dateTime, email, firstname, gender, lastname, loginStatus, mobile, state, streetAddress, timeStamp, token, userLogId, zipCode, minTotalAllowed, refer, cursor.getInt(isNewSignUpColumn) != 0, cursor.isNull(signupDateColumn) ? null : cursor.getString(signupDateColumn)));
            }
        } finally {
            // Only the cursor is closed here. Releasing the query would break the next rerun,
            // which executes this same object again.
            cursor.close();
        }
        return arrayList;
    }
}
