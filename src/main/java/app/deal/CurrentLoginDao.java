package app.deal;

import android.database.Cursor;

import java.util.ArrayList;

import app.model.CurrentLogin;

/**
 * Room DAO for the CurrentLogin table; each write runs inside a transaction opened on the shared
 * database handle and always closed in a finally block.
 */
public final class CurrentLoginDao extends FlowListDao {
    public final n2.p __db;
    public final CurrentLoginInsertAdapter __insertionAdapterOfCurrentLogin;
    public final CurrentLoginUpdateAdapter __updateAdapterOfCurrentLogin;
    public final CurrentLoginDeleteAllStatement __preparedStmtOfDeleteAll;

    public CurrentLoginDao(n2.p roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCurrentLogin = new CurrentLoginInsertAdapter(roomDatabase);
        // The delete adapter is built but never kept, so this DAO offers no single-row delete;
        // deleteAll is the only removal path.
        new CurrentLoginDeleteAdapter(roomDatabase);
        this.__updateAdapterOfCurrentLogin = new CurrentLoginUpdateAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new CurrentLoginDeleteAllStatement(roomDatabase);
    }

    @Override
    public final void insert(Object o) {
        CurrentLogin currentLogin = (CurrentLogin) o;
        // Checked before the transaction opens, so a call made in the wrong context fails before
        // any write is attempted.
        this.__db.b();
        this.__db.c();
        try {
            // The insert uses INSERT OR REPLACE, so an entity whose userID already exists
            // overwrites that row instead of failing.
            this.__insertionAdapterOfCurrentLogin.g(currentLogin);
            // Marks the transaction successful; if the insert throws, this is skipped and the
            // finally block ends the transaction without committing.
            this.__db.o();
        } finally {
            this.__db.j();
        }
    }

    @Override
    public final void update(Object o) {
        CurrentLogin currentLogin = (CurrentLogin) o;
        this.__db.b();
        this.__db.c();
        try {
            // Binds and runs the update on a statement borrowed from the adapter.
            CurrentLoginUpdateAdapter updateAdapter = this.__updateAdapterOfCurrentLogin;
            // The statement is borrowed from the adapter and must be handed back in the inner
            // finally, even when binding or execution throws.
            s2.f_2 statement = updateAdapter.a();
            try {
                updateAdapter.e(statement, currentLogin);
                // Runs the UPDATE; a userID that matches no row changes nothing and raises no
                // error.
                statement.r();
            } finally {
                updateAdapter.d(statement);
            }
            this.__db.o();
        } finally {
            this.__db.j();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.b();
        // The statement is acquired before the transaction begins, and it is released only after
        // the transaction ends in the finally block.
        s2.f_2 statement = this.__preparedStmtOfDeleteAll.a();
        this.__db.c();
        try {
            statement.r();
            this.__db.o();
        } finally {
            this.__db.j();
            this.__preparedStmtOfDeleteAll.d(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        // The query takes zero bind arguments, so nothing is bound before it runs.
        n2.r_2 query = n2.r_2.e(0, "SELECT * FROM CurrentLogin");
        this.__db.b();
        // The false argument leaves the cursor unguarded by cancellation.
        Cursor cursor = q2.b_2.b(this.__db, query, false);
        ArrayList arrayList;
        try {
            // Columns are looked up by name, not by position, so a change in table column order
            // does not break the mapping.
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
            // Presizes the list to the row count; an empty table yields an empty list, never null.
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
                // isNewSignUp is read as an int without a null check; any nonzero value maps to
                // true, and a NULL is read as 0, giving false.
                arrayList.add(new CurrentLogin(userId, birthdate, city, cookie, country, dateTime, email, firstname, gender, lastname, loginStatus, mobile, state, streetAddress, timeStamp, token, userLogId, zipCode, minTotalAllowed, refer, cursor.getInt(isNewSignUpColumn) != 0, cursor.isNull(signupDateColumn) ? null : cursor.getString(signupDateColumn)));
            }
        } finally {
            cursor.close();
            // Releases the query in the same finally block as the cursor, so it is freed even when
            // mapping throws.
            query.u();
        }
        return arrayList;
    }

    @Override
    public final n2.t_2 observeAll() {
        n2.r_2 query = n2.r_2.e(0, "SELECT * FROM CurrentLogin");
        // The observable re-runs the callable whenever the CurrentLogin table is invalidated; the
        // callable takes over responsibility for releasing the query.
        return this.__db.e.b(new String[]{"CurrentLogin"}, new CurrentLoginQueryCallable(this, query));
    }
}
