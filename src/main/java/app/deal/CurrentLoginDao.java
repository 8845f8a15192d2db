/*
 * Stores and reads CurrentLogin rows through Room, on the database passed to the constructor.
 * Insert, update and delete-all each run in their own transaction, which commits only when the
 * statement finishes without throwing. Each of these writes uses a statement held by one of the
 * adapters created in the constructor. getAll runs a one-off SELECT on the calling thread and maps
 * every row into a CurrentLogin. observeAll hands a reusable query to CurrentLoginQueryCallable so
 * Room's invalidation tracker can rerun the same mapping whenever the CurrentLogin table changes.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;

import app.model.CurrentLogin;

/**
 * The methods overridden from FlowListDao take Object and return raw types, so each write casts
 * its argument to CurrentLogin. Any other type throws ClassCastException before any database work
 * starts.
 */
public final class CurrentLoginDao extends FlowListDao {
    /**
     * CurrentLoginQueryCallable reads this field to run its query on the same database as the DAO.
     */
    public final RoomDatabase __db;
    public final CurrentLoginInsertAdapter __insertionAdapterOfCurrentLogin;
    public final CurrentLoginUpdateAdapter __updateAdapterOfCurrentLogin;
    /**
     * Each of these holds one compiled statement. acquire hands out that statement, or a fresh one
     * if it is already in use, and release gives it back, so every acquire needs a matching
     * release.
     */
    public final CurrentLoginDeleteAllStatement __preparedStmtOfDeleteAll;

    public CurrentLoginDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCurrentLogin = new CurrentLoginInsertAdapter(roomDatabase);
        new CurrentLoginDeleteAdapter(roomDatabase);
        this.__updateAdapterOfCurrentLogin = new CurrentLoginUpdateAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new CurrentLoginDeleteAllStatement(roomDatabase);
    }

    @Override
    public final void insert(Object o) {
        CurrentLogin currentLogin = (CurrentLogin) o;
        // Fails fast if a suspending Room transaction is active, before any write begins.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter acquires its statement, binds all 22 columns, runs INSERT OR REPLACE and
            // releases the statement. A row clashing on a unique or primary key is therefore
            // replaced rather than raising a constraint error.
            this.__insertionAdapterOfCurrentLogin.insert(currentLogin);
            // This line is reached only if the insert did not throw. endTransaction in the finally
            // block then commits, and without this mark it rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void update(Object o) {
        CurrentLogin currentLogin = (CurrentLogin) o;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Binds and runs the update on a statement borrowed from the adapter.
            CurrentLoginUpdateAdapter updateAdapter = this.__updateAdapterOfCurrentLogin;
            SupportSQLiteStatement statement = updateAdapter.acquire();
            try {
                updateAdapter.bind(statement, currentLogin);
                // The row is matched by the entity's userID. If no row has that userID, nothing
                // changes and no error is raised.
                statement.executeUpdateDelete();
            } finally {
                // The release sits in its own finally so the statement returns to the adapter even
                // when bind or execution throws, before the outer transaction ends.
                updateAdapter.release(statement);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released after it ends, in
        // the same finally, so it is returned on both success and failure.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // This removes every CurrentLogin row. On an empty table it succeeds and changes
            // nothing.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        // The query has no bind arguments. It is a pooled Room object used once here, so it is
        // released in the finally below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CurrentLogin", 0);
        this.__db.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread, unlike observeAll.
        Cursor cursor = DBUtil.query(this.__db, query, false);
        ArrayList arrayList;
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // IllegalArgumentException instead of yielding -1.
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
            // The list is sized to the row count, so an empty table gives an empty list and never
            // null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each nullable column is tested with isNull first, so SQL NULL becomes a Java
                // null instead of 0 or a default value.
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
                // isNewSignUp is read without a null check, and any non-zero value becomes true,
                // matching the 1 or 0 the binders write. The arguments must stay in CurrentLogin's
                // constructor order.
                arrayList.add(new CurrentLogin(userId, birthdate, city, cookie, country, dateTime, email, firstname, gender, lastname, loginStatus, mobile, state, streetAddress, timeStamp, token, userLogId, zipCode, minTotalAllowed, refer, cursor.getInt(isNewSignUpColumn) != 0, cursor.isNull(signupDateColumn) ? null : cursor.getString(signupDateColumn)));
            }
        } finally {
            cursor.close();
            // The query is released here because it is used only once. The query built in
            // observeAll is kept alive by its callable instead.
            query.release();
        }
        return arrayList;
    }

    @Override
    public final LiveData observeAll() {
        // Unlike getAll, this query is not released here. The callable takes it over and reruns it
        // each time.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CurrentLogin", 0);
        // The table-name array tells the tracker which table's changes trigger a rerun of the
        // callable, and the LiveData then delivers the new list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"CurrentLogin"}, new CurrentLoginQueryCallable(this, query));
    }
}
