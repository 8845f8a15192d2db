/*
 * Recomputes the full Favorite list for the LiveData built in FavoriteDaoImpl.observeAll. Each
 * call runs the same pooled SELECT * FROM Favorite statement against the DAO's database and maps
 * every row to a Favorite just as FavoriteDaoImpl.getAll does. Each call closes only the cursor,
 * because later calls reuse the statement. The statement is released only in finalize, once the
 * garbage collector finalizes this object. Field types, null checks and constructor argument order
 * here must stay in step with getAll.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.converter.DateConverter;
import app.model.Favorite;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class FavoriteListCallable implements Callable {

    /**
     * Owned by this callable from construction. observeAll does not release it, so it lives as
     * long as this object.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Used for its database, to run the query, and for its converters, which are null-checked
     * before each date conversion.
     */
    public final FavoriteDaoImpl dao;

    public FavoriteListCallable(final FavoriteDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Runs only when the garbage collector finalizes this object. The statement therefore goes
     * back to the pool at a time set by the collector, not after each call.
     */
    @Override
    public void finalize() {
        statement.release();
    }

    /**
     * Returns a raw ArrayList of Favorite in cursor order, empty if the table is empty. It runs on
     * whatever thread invokes it.
     */
    @Override
    public Object call() {
        // Re-executes the same statement on every call. It has no arguments, so nothing needs
        // rebinding between runs.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Name lookups repeat on every call. Each throws before any row is read if its column
            // is missing.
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
            // Presized to the row count. Each pass of the loop builds one Favorite from the
            // current row.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Favorite _item;
                final Long _tmpId;
                // Boxed and String fields check isNull first, so NULL maps to Java null. dealId,
                // the int fields and both date longs are read directly.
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
                // Throws a NullPointerException if dao.converters is null. The value is unused,
                // and toDate is static.
                dao.converters.getClass();
                _tmpStartDate = DateConverter.toDate(_tmp);
                final Date _tmpEndDate;
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                dao.converters.getClass();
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
                // Arguments are positional in the Favorite constructor order, with supplierID
                // after latitude, exactly as in getAll.
                _item = new Favorite(_tmpId,_tmpDealId,_tmpMetaTitle,_tmpSupplierName,_tmpDealCategory,_tmpIsHotelDeal,_tmpProductCategory,_tmpStatus,_tmpTitle,_tmpImage,_tmpImageMed,_tmpRawURL,_tmpPrice,_tmpTotalBought,_tmpShowSales,_tmpDiscount,_tmpStartDate,_tmpEndDate,_tmpActualValue,_tmpLongitude,_tmpLatitude,_tmpSupplierID,_tmpCategoryName,_tmpFullURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here. The statement must survive for the next
            // invalidation-triggered call, so it is released in finalize instead.
            _cursor.close();
        }
    }
}
