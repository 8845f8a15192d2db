package app.deal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.CurrentLogin;

/**
 * Re-runs the CurrentLogin select on each call made by the observable query; each run returns a
 * newly built list.
 */
public final class CurrentLoginQueryCallable implements Callable {
    public final CurrentLoginDao dao;
    public final n2.r_2 statement;

    /**
     * Takes over the query from observeAll; the query is reused across calls, so call never
     * releases it.
     */
    public CurrentLoginQueryCallable(CurrentLoginDao currentLoginDao, n2.r_2 query) {
        this.dao = currentLoginDao;
        this.statement = query;
    }

    // Releases the query once this callable is no longer referenced.
    @Override
    public final void finalize() {
        this.statement.u();
    }

    @Override
    public final Object call() {
        // Opens a new cursor on each call; only the cursor is closed afterwards, never the shared
        // query.
        Cursor cursor = q2.b_2.b(this.dao.__db, this.statement, false);
        ArrayList arrayList;
        try {
            // Looks up columns by name on every call, so the mapping does not depend on column
            // position.
            int userIdColumn = q2.a_2.b(cursor, "userID");
            int birthdateColumn = q2.a_2.b(cursor, "birthdate");
            int cityColumn = q2.a_2.b(cursor, "city");
            int cookieColumn = q2.a_2.b(cursor, "cookie");
            int countryColumn = q2.a_2.b(cursor, "country");
            int dateTimeColumn = q2.a_2.b(cursor, "dateTime");
            int emailColumn = q2.a_2.b(cursor, "email");
            int firstnameColumn = q2.a_2.b(cursor, "firstname");
            int genderColumn = q2.a_2.b(cursor, "gender");
            int lastnameColumn = q2.a_2.b(cursor, "lastname");
            int loginStatusColumn = q2.a_2.b(cursor, "loginStatus");
            int mobileColumn = q2.a_2.b(cursor, "mobile");
            int stateColumn = q2.a_2.b(cursor, "state");
            int streetAddressColumn = q2.a_2.b(cursor, "streetAddress");
            int timeStampColumn = q2.a_2.b(cursor, "timeStamp");
            int tokenColumn = q2.a_2.b(cursor, "token");
            int userLogIdColumn = q2.a_2.b(cursor, "userLogId");
            int zipCodeColumn = q2.a_2.b(cursor, "zipCode");
            int minTotalAllowedColumn = q2.a_2.b(cursor, "minTotalAllowed");
            int referColumn = q2.a_2.b(cursor, "refer");
            int isNewSignUpColumn = q2.a_2.b(cursor, "isNewSignUp");
            int signupDateColumn = q2.a_2.b(cursor, "signupDate");
            // An empty table gives an empty list, never null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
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
                // A NULL isNewSignUp is read as 0, giving false.
                arrayList.add(new CurrentLogin(userId, birthdate, city, cookie, country, dateTime, email, firstname, gender, lastname, loginStatus, mobile, state, streetAddress, timeStamp, token, userLogId, zipCode, minTotalAllowed, refer, cursor.getInt(isNewSignUpColumn) != 0, cursor.isNull(signupDateColumn) ? null : cursor.getString(signupDateColumn)));
            }
        } finally {
            cursor.close();
        }
        return arrayList;
    }
}
