/*
 * Stores and reads Favorite rows through Room. Writes go through the insert adapter (INSERT OR
 * REPLACE, one transaction per call) or through one of two shared delete statements: one matches
 * dealId and one clears the table. Reads run SELECT * FROM Favorite either once, returning a list,
 * or as LiveData that FavoriteListCallable re-runs whenever the Favorite table changes. The
 * database and the converters instance are shared with FavoriteListCallable, which reads both
 * through its dao reference. The row-to-Favorite mapping exists in both getAll and
 * FavoriteListCallable.call, and the 24-column binding exists in both adapters, so a column change
 * has to be made in every copy.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.converter.DateConverter;
import app.model.Favorite;
import app.util.AnalyticsParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("all")
public final class FavoriteDaoImpl extends RecordDao {
    /**
     * Used by every method here. Through this public field, FavoriteListCallable also uses it to
     * run its query.
     */
    public final RoomDatabase database;

    /**
     * Used by insert and onItems. Its statement text and bind indexes are fixed when it is built
     * in the constructor.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Handed to AnalyticsParams.bindDate for the two date parameters. It is also null-checked with
     * getClass() before each date read, here and in FavoriteListCallable; the reads themselves
     * call the static DateConverter.toDate.
     */
    public final DateConverter converters = new DateConverter();

    /**
     * Deletes by dealId, not by id; see deleteById.
     */
    public final FavoriteDeleteByDealQuery deleteByDealQuery;

    /**
     * Clears the whole table; see deleteAll.
     */
    public final FavoriteDeleteAllQuery deleteAllQuery;

    /**
     * Builds the adapters and shared statements once per DAO instance, so every later call reuses
     * them.
     */
    public FavoriteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that collides with an existing key replaces that
                // row instead of failing. The 24 placeholders are bound by position in bind below,
                // in this column order.
                return "INSERT OR REPLACE INTO `Favorite` (`id`,`dealId`,`metaTitle`,`supplierName`,`dealCategory`,`isHotelDeal`,`productCategory`,`status`,`title`,`image`,`imageMed`,`rawURL`,`price`,`totalBought`,`showSales`,`discount`,`startDate`,`endDate`,`actualValue`,`longitude`,`latitude`,`supplierID`,`categoryName`,`fullURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                // Placeholder indexes are 1-based and must match each column's position in
                // createQuery. For example, supplierID is the 22nd column, so it binds at 22, not
                // at its slot in the Favorite constructor. Nullable fields bind NULL explicitly;
                // boxed Integers are unboxed and widened by bindLong.
                final Favorite entity = (Favorite) value;
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                stmt.bindLong(2, entity.dealId);
                if (entity.metaTitle == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.metaTitle);
                }
                if (entity.supplierName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.supplierName);
                }
                if (entity.dealCategory == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.dealCategory);
                }
                if (entity.isHotelDeal == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.isHotelDeal);
                }
                // productCategory, price, totalBought, showSales, discount and actualValue are
                // bound directly, with no null check.
                stmt.bindLong(7, entity.productCategory);
                if (entity.status == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.status);
                }
                if (entity.title == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.title);
                }
                if (entity.image == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.image);
                }
                if (entity.imageMed == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.imageMed);
                }
                if (entity.rawURL == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.rawURL);
                }
                stmt.bindLong(13, entity.price);
                stmt.bindLong(14, entity.totalBought);
                stmt.bindLong(15, entity.showSales);
                stmt.bindLong(16, entity.discount);
                // Both dates go through AnalyticsParams.bindDate with the shared converters. They
                // bind at 17 and 18 to match startDate and endDate in the column list.
                AnalyticsParams.bindDate(converters, entity.startDate, stmt, 17);
                AnalyticsParams.bindDate(converters, entity.endDate, stmt, 18);
                stmt.bindLong(19, entity.actualValue);
                if (entity.longitude == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.longitude);
                }
                if (entity.latitude == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.latitude);
                }
                if (entity.supplierID == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.supplierID);
                }
                if (entity.categoryName == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.categoryName);
                }
                if (entity.fullURL == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, entity.fullURL);
                }
            }
        };
        // The delete and update adapters are built but not kept.
        new FavoriteDeleteAdapter(database);
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE sets all 24 columns, including id itself, on the row whose id
                // equals the 25th placeholder. If the update hits a constraint conflict, SQLite
                // deletes the conflicting row rather than aborting.
                return "UPDATE OR REPLACE `Favorite` SET `id` = ?,`dealId` = ?,`metaTitle` = ?,`supplierName` = ?,`dealCategory` = ?,`isHotelDeal` = ?,`productCategory` = ?,`status` = ?,`title` = ?,`image` = ?,`imageMed` = ?,`rawURL` = ?,`price` = ?,`totalBought` = ?,`showSales` = ?,`discount` = ?,`startDate` = ?,`endDate` = ?,`actualValue` = ?,`longitude` = ?,`latitude` = ?,`supplierID` = ?,`categoryName` = ?,`fullURL` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                final Favorite entity = (Favorite) value;
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId());
                }
                stmt.bindLong(2, entity.dealId);
                if (entity.metaTitle == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.metaTitle);
                }
                if (entity.supplierName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.supplierName);
                }
                if (entity.dealCategory == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.dealCategory);
                }
                if (entity.isHotelDeal == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.isHotelDeal);
                }
                stmt.bindLong(7, entity.productCategory);
                if (entity.status == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.status);
                }
                if (entity.title == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.title);
                }
                if (entity.image == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.image);
                }
                if (entity.imageMed == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.imageMed);
                }
                if (entity.rawURL == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.rawURL);
                }
                stmt.bindLong(13, entity.price);
                stmt.bindLong(14, entity.totalBought);
                stmt.bindLong(15, entity.showSales);
                stmt.bindLong(16, entity.discount);
                AnalyticsParams.bindDate(converters, entity.startDate, stmt, 17);
                AnalyticsParams.bindDate(converters, entity.endDate, stmt, 18);
                stmt.bindLong(19, entity.actualValue);
                if (entity.longitude == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.longitude);
                }
                if (entity.latitude == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.latitude);
                }
                if (entity.supplierID == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.supplierID);
                }
                if (entity.categoryName == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.categoryName);
                }
                if (entity.fullURL == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, entity.fullURL);
                }
                // The WHERE id is bound from the same getId() as index 1, so the row keeps its id.
                // A null id binds NULL, and id = NULL matches no row in SQL, so nothing is
                // updated.
                if (entity.getId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, entity.getId());
                }
            }
        };
        // Both queries are built once and hand out a reusable statement through `acquire()`, which
        // must be given back with `release()` after use.
        this.deleteByDealQuery = new FavoriteDeleteByDealQuery(database);
        this.deleteAllQuery = new FavoriteDeleteAllQuery(database);
    }

    /**
     * Writes one Favorite in its own transaction. obj must be a Favorite, or the cast throws
     * ClassCastException before any database work starts.
     */
    @Override
    public void insert(final Object obj) {
        final Favorite entity = (Favorite) obj;
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws if it is.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            // Reached only if the insert returns normally. If the insert throws, endTransaction in
            // finally rolls the write back and the exception propagates.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every row is written or, if any insert
     * throws, none is. The adapter binds and executes its one compiled insert statement once per
     * element.
     */
    @Override
    public void onItems(final List<? extends Favorite> objList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An empty list executes no insert but still commits an empty transaction.
            insertAdapter.insert(objList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Removes every Favorite whose dealId equals the argument, which may be zero, one or several
     * rows. The id column plays no part.
     */
    @Override
    public void deleteById(final long dealId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByDealQuery.acquire();
        int _argIndex = 1;
        // The statement has a single placeholder, bound here at index 1 before the transaction
        // opens.
        _stmt.bindLong(_argIndex, dealId);
        database.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is discarded.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release. Both sit in finally, so the statement is handed
            // back even when the delete throws.
            database.endTransaction();
            deleteByDealQuery.release(_stmt);
        }
    }

    /**
     * Clears the whole table in one transaction. The statement has no placeholders, so nothing is
     * bound.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
            // As in deleteById, the returned row count is not used.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllQuery.release(_stmt);
        }
    }

    /**
     * Runs SELECT * FROM Favorite on the calling thread. Returns every row as a raw ArrayList of
     * Favorite in cursor order, or an empty list when the table is empty.
     */
    @Override
    public ArrayList getAll() {
        final String _sql = "SELECT * FROM Favorite";
        // A pooled query with zero arguments. It must be released, which the finally block does
        // after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Columns are found by name, so table column order does not matter. A missing column
            // throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dealCategory");
            final int _cursorIndexOfIsHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMed");
            final int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            final int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(_cursor, "showSales");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actualValue");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfSupplierID = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierID");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullURL");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _tmpId;
                // Same null handling as in DealListLoader: boxed and String fields check isNull
                // first, while dealId, the int fields and both date longs are read directly.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpDealId;
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final String _tmpMetaTitle;
                if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                    _tmpMetaTitle = null;
                } else {
                    _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
                }
                final String _tmpSupplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    _tmpSupplierName = null;
                } else {
                    _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }
                final Integer _tmpDealCategory;
                if (_cursor.isNull(_cursorIndexOfDealCategory)) {
                    _tmpDealCategory = null;
                } else {
                    _tmpDealCategory = _cursor.getInt(_cursorIndexOfDealCategory);
                }
                final Integer _tmpIsHotelDeal;
                if (_cursor.isNull(_cursorIndexOfIsHotelDeal)) {
                    _tmpIsHotelDeal = null;
                } else {
                    _tmpIsHotelDeal = _cursor.getInt(_cursorIndexOfIsHotelDeal);
                }
                final int _tmpProductCategory;
                _tmpProductCategory = _cursor.getInt(_cursorIndexOfProductCategory);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpImageMed;
                if (_cursor.isNull(_cursorIndexOfImageMed)) {
                    _tmpImageMed = null;
                } else {
                    _tmpImageMed = _cursor.getString(_cursorIndexOfImageMed);
                }
                final String _tmpRawURL;
                if (_cursor.isNull(_cursorIndexOfRawURL)) {
                    _tmpRawURL = null;
                } else {
                    _tmpRawURL = _cursor.getString(_cursorIndexOfRawURL);
                }
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final int _tmpTotalBought;
                _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                final int _tmpShowSales;
                _tmpShowSales = _cursor.getInt(_cursorIndexOfShowSales);
                final int _tmpDiscount;
                _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                final Date _tmpStartDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                // getClass() only forces a NullPointerException if converters is null; toDate
                // itself is static.
                converters.getClass();
                _tmpStartDate = DateConverter.toDate(_tmp);
                final Date _tmpEndDate;
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                converters.getClass();
                _tmpEndDate = DateConverter.toDate(_tmp_1);
                final int _tmpActualValue;
                _tmpActualValue = _cursor.getInt(_cursorIndexOfActualValue);
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final String _tmpSupplierID;
                if (_cursor.isNull(_cursorIndexOfSupplierID)) {
                    _tmpSupplierID = null;
                } else {
                    _tmpSupplierID = _cursor.getString(_cursorIndexOfSupplierID);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpFullURL;
                if (_cursor.isNull(_cursorIndexOfFullURL)) {
                    _tmpFullURL = null;
                } else {
                    _tmpFullURL = _cursor.getString(_cursorIndexOfFullURL);
                }
                final Favorite _item;
                // Positional arguments follow the Favorite constructor, where supplierID comes
                // after latitude, unlike in Deal2. Swapping two String arguments would still
                // compile but would fill the wrong fields.
                _item = new Favorite(_tmpId,_tmpDealId,_tmpMetaTitle,_tmpSupplierName,_tmpDealCategory,_tmpIsHotelDeal,_tmpProductCategory,_tmpStatus,_tmpTitle,_tmpImage,_tmpImageMed,_tmpRawURL,_tmpPrice,_tmpTotalBought,_tmpShowSales,_tmpDiscount,_tmpStartDate,_tmpEndDate,_tmpActualValue,_tmpLongitude,_tmpLatitude,_tmpSupplierID,_tmpCategoryName,_tmpFullURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps run even if the
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData whose list is computed by FavoriteListCallable when the LiveData becomes
     * active. It is recomputed after each change to the Favorite table.
     */
    @Override
    public LiveData observeAll() {
        final String _sql = "SELECT * FROM Favorite";
        // Unlike in getAll, the statement is not released here: the callable keeps it for every
        // re-run and releases it in its finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This array names the tables the invalidation tracker watches for this LiveData. A query
        // that read other tables would need them listed here to refresh on their changes.
        return database.getInvalidationTracker().createLiveData(new String[]{"Favorite"}, new FavoriteListCallable(this, _statement));
    }
}
