package app.util;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DateConverter;

import java.util.Date;

/**
 * The DAOs' date binding: a Date goes in as its timestamp through the DAO's converter, and a null
 * Date (or a null timestamp) as SQL NULL, as DealDaoImpl binds its dates inline.
 */
public class AnalyticsParams {

    public static void bindDate(DateConverter converter, Date date, SupportSQLiteStatement stmt, int index) {
        final Long value = converter.dateToTimestamp(date);
        // The boxed Long is checked before unboxing, because bindLong on a null value would throw
        // a NullPointerException.
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }
}
