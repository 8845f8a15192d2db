/*
 * Stores and reads Banner rows through Room. Each of the three write methods checks that no
 * suspending transaction is open, begins a transaction, runs its statement and marks the
 * transaction successful, so endTransaction in the finally block commits on success and rolls back
 * if the statement threw. Inserts go through an anonymous insertion adapter that binds eleven
 * columns in the order of its INSERT OR REPLACE text. The two read methods map the same eleven
 * columns back into Banner constructor arguments, and both leave out rows whose isDeliveryBanner
 * is nonzero.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DateConverter;
import app.model.Banner;

import java.util.ArrayList;
import java.util.List;

public final class BannerDao extends IntKeyedDao {
    /**
     * Converts color both ways: colorToString when binding and stringToColor when reading, so the
     * two must stay inverse for a banner's color to survive a write followed by a read.
     */
    public final DateConverter converters = new DateConverter();
    public final RoomDatabase database;
    /**
     * Shared statement for DELETE FROM Banner, acquired and released around each deleteAll call.
     */
    public final BannerDeleteAllQuery deleteAllQuery;
    /**
     * Shared statement that deleteByKind binds with a category id before running.
     */
    public final BannerDeleteByCategoryQuery deleteByCategoryQuery;
    /**
     * Adapter whose bind fills the eleven placeholders of the INSERT OR REPLACE statement; only
     * onItems uses it.
     */
    public final EntityInsertionAdapter insertAdapter;

    public BannerDao(RoomDatabase database) {
        this.database = database;
        // Binds by position: 1 id, 2 link, 3 color, 4 bannerUrl, 5 alt, 6 specialId, 7 dealId, 8
        // deeplink, 9 isDeliveryBanner, 10 Custom, 11 categoryId, matching the column list in
        // createQuery; reordering one side without the other writes values into the wrong columns.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                Banner value = (Banner) o;
                // A null id binds SQL NULL instead of throwing on unboxing; every nullable string
                // field below uses the same null check.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.longValue());
                }
                if (value.link == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.link);
                }
                // Color is stored as the converter's string, and a null result from the converter
                // binds NULL.
                String colorToString = BannerDao.this.converters.colorToString(value.color);
                if (colorToString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, colorToString);
                }
                if (value.bannerUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.bannerUrl);
                }
                if (value.alt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.alt);
                }
                if (value.specialId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.specialId);
                }
                // dealId, isDeliveryBanner and categoryId are bound as longs with no null branch.
                statement.bindLong(7, value.dealId);
                if (value.deeplink == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.deeplink);
                }
                statement.bindLong(9, value.isDeliveryBanner);
                // The boolean is stored as 1 or 0; the readers turn it back with getInt != 0, so
                // true writes 1 and reads back as true.
                statement.bindLong(10, value.custom ? 1 : 0);
                statement.bindLong(11, value.categoryId);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key, such as an existing id, get
                // replaced by the new values instead of failing the insert.
                return "INSERT OR REPLACE INTO `Banner` (`id`,`link`,`color`,`bannerUrl`,`alt`,`specialId`,`dealId`,`deeplink`,`isDeliveryBanner`,`Custom`,`categoryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new BannerDeleteAdapter(database);
        // Binds the same eleven columns as the insert, then binds id again as placeholder 12 for
        // the WHERE clause, so the row is found by the banner's id.
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                Banner value = (Banner) o;
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.longValue());
                }
                if (value.link == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.link);
                }
                String colorToString = BannerDao.this.converters.colorToString(value.color);
                if (colorToString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, colorToString);
                }
                if (value.bannerUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.bannerUrl);
                }
                if (value.alt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.alt);
                }
                if (value.specialId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.specialId);
                }
                statement.bindLong(7, value.dealId);
                if (value.deeplink == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.deeplink);
                }
                statement.bindLong(9, value.isDeliveryBanner);
                statement.bindLong(10, value.custom ? 1 : 0);
                statement.bindLong(11, value.categoryId);
                // Placeholder 12 is the WHERE id; with a null id it binds NULL, and id = NULL
                // matches no row in SQL, so nothing is updated.
                if (value.id == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.id.longValue());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `Banner` SET `id` = ?,`link` = ?,`color` = ?,`bannerUrl` = ?,`alt` = ?,`specialId` = ?,`dealId` = ?,`deeplink` = ?,`isDeliveryBanner` = ?,`Custom` = ?,`categoryId` = ? WHERE `id` = ?";
            }
        };
        this.deleteAllQuery = new BannerDeleteAllQuery(database);
        this.deleteByCategoryQuery = new BannerDeleteByCategoryQuery(database);
        new BannerDeleteDeliveryQuery(database);
    }

    @Override
    public void onItems(List<? extends Banner> items) {
        // Room's check that no suspending transaction is in progress, made before the database is
        // touched.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes in inside one transaction: if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row. An
            // empty list commits with nothing written.
            this.insertAdapter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction in the finally block, so it is handed back even when the delete throws.
        SupportSQLiteStatement acquire = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            // Removes every Banner row, delivery banners and every category included.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuery.release(acquire);
        }
    }

    @Override
    public void deleteByKind(int kind) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByCategoryQuery.acquire();
        // kind fills the categoryId placeholder, and the delete ignores isDeliveryBanner, so
        // deleteByKind(-1) also removes delivery banners stored with categoryId -1, which getAll
        // never returns.
        acquire.bindLong(1, (long) kind);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByCategoryQuery.release(acquire);
        }
    }

    @Override
    public ArrayList<Banner> getAll() {
        // Takes no arguments and returns only non-delivery banners whose categoryId is -1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Banner WHERE isDeliveryBanner = 0 AND categoryId = -1", 0);
        this.database.assertNotSuspendingTransaction();
        // The cursor is closed and the pooled query released in finally, so both are freed even
        // when a column lookup throws.
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Column positions are looked up once by name; getColumnIndexOrThrow throws if the
            // result lacks any of these columns.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "link");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "color");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bannerUrl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "alt");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "specialId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "dealId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "deeplink");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isDeliveryBanner");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "Custom");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            // Presized to the row count; an empty result gives an empty list, not null.
            ArrayList<Banner> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the Banner constructor order: nullable columns checked with
                // isNull become null, color goes through stringToColor, dealId is read as long,
                // isDeliveryBanner and categoryId as int, and Custom becomes true for any nonzero
                // value.
                arrayList.add(new Banner(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), this.converters.stringToColor(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getInt(columnIndexOrThrow11)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList<Banner> getByKind(int categoryId) {
        // Same filter as getAll but with the category bound, so getByKind(-1) returns exactly
        // getAll's rows and getByKind(5) returns the non-delivery banners of category 5.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Banner WHERE isDeliveryBanner = 0 AND categoryId = (?)", 1);
        acquire.bindLong(1, (long) categoryId);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "link");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "color");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bannerUrl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "alt");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "specialId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "dealId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "deeplink");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isDeliveryBanner");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "Custom");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            ArrayList<Banner> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Row mapping is identical to getAll's; a column change has to be made in both
                // places.
                arrayList.add(new Banner(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), this.converters.stringToColor(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getInt(columnIndexOrThrow11)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
