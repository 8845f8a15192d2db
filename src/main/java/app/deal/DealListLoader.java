/*
 * Pages Deal2 rows out of Room. The superclass runs the given query one page at a time with LIMIT
 * and OFFSET and hands each page's cursor to convertRows. convertRows maps every row of that
 * cursor to a Deal2, in cursor order. The owning DealDaoImpl is kept only so the mapping can reach
 * the converter instance through dao.owner.converters before each date conversion. The table names
 * passed to the constructor are the ones the superclass watches, so a change to any of them
 * invalidates this source.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.converter.DateConverter;
import app.model.Deal2;

import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings("all")
public final class DealListLoader extends LimitOffsetDataSource<Deal2> {
    /**
     * Read only inside convertRows, for the null check on dao.owner.converters before each date
     * column is converted. A null dao therefore fails with a NullPointerException on the first row
     * of any non-empty page.
     */
    public final DealDaoImpl dao;

    /**
     * The false passed to the superclass means page loads are not wrapped in a transaction. The
     * strings are the table names the superclass observes for invalidation.
     */
    public DealListLoader(final DealDaoImpl dao, final RoomDatabase database,
            final RoomSQLiteQuery statement, final String... strings) {
        super(database, statement, false, strings);
        this.dao = dao;
    }

    /**
     * Called with the cursor for one page. Returns a raw ArrayList of Deal2, presized to the
     * cursor's row count and filled in row order, so an empty page yields an empty list. Column
     * positions are looked up once, before the loop, not once per row.
     */
    @Override
    public ArrayList convertRows(final Cursor cursor) {
        // Lookup is by column name, so the order of columns in the query result does not matter.
        // All 32 names must be present, though: getColumnIndexOrThrow throws for a missing one
        // before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(cursor, "dealId");
        final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(cursor, "metaTitle");
        final int _cursorIndexOfSupplierID = CursorUtil.getColumnIndexOrThrow(cursor, "supplierID");
        final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(cursor, "supplierName");
        final int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(cursor, "dealCategory");
        final int _cursorIndexOfIsHotelDeal = CursorUtil.getColumnIndexOrThrow(cursor, "isHotelDeal");
        final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(cursor, "productCategory");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(cursor, "imageMed");
        final int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(cursor, "rawURL");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(cursor, "totalBought");
        final int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(cursor, "showSales");
        final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
        final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(cursor, "actualValue");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        final int _cursorIndexOfIsSearchResult = CursorUtil.getColumnIndexOrThrow(cursor, "isSearchResult");
        final int _cursorIndexOfIsSubcategory = CursorUtil.getColumnIndexOrThrow(cursor, "isSubcategory");
        final int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(cursor, "isDonationDeal");
        final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(cursor, "dealType");
        final int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(cursor, "serviceMode");
        final int _cursorIndexOfIsTelvaTix = CursorUtil.getColumnIndexOrThrow(cursor, "isTelvaTix");
        final int _cursorIndexOfIsDeliveryMerchantDeal = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryMerchantDeal");
        final int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(cursor, "supplierLogo");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
        final int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(cursor, "fullURL");
        // The loop advances with moveToNext and builds exactly one Deal2 per row it visits.
        final ArrayList _result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Fields held in boxed or String types are checked with isNull first, so a SQL NULL
            // becomes a Java null rather than a default number.
            final Long _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
            }
            // dealId is read into a primitive long with no null check. What a NULL there yields is
            // left to the cursor implementation, since the primitive cannot hold null.
            final long _tmpDealId;
            _tmpDealId = cursor.getLong(_cursorIndexOfDealId);
            final String _tmpMetaTitle;
            if (cursor.isNull(_cursorIndexOfMetaTitle)) {
                _tmpMetaTitle = null;
            } else {
                _tmpMetaTitle = cursor.getString(_cursorIndexOfMetaTitle);
            }
            final String _tmpSupplierID;
            if (cursor.isNull(_cursorIndexOfSupplierID)) {
                _tmpSupplierID = null;
            } else {
                _tmpSupplierID = cursor.getString(_cursorIndexOfSupplierID);
            }
            final String _tmpSupplierName;
            if (cursor.isNull(_cursorIndexOfSupplierName)) {
                _tmpSupplierName = null;
            } else {
                _tmpSupplierName = cursor.getString(_cursorIndexOfSupplierName);
            }
            // An Integer rather than an int, so a NULL dealCategory stays distinct from 0. The
            // same holds for isHotelDeal and status.
            final Integer _tmpDealCategory;
            if (cursor.isNull(_cursorIndexOfDealCategory)) {
                _tmpDealCategory = null;
            } else {
                _tmpDealCategory = cursor.getInt(_cursorIndexOfDealCategory);
            }
            final Integer _tmpIsHotelDeal;
            if (cursor.isNull(_cursorIndexOfIsHotelDeal)) {
                _tmpIsHotelDeal = null;
            } else {
                _tmpIsHotelDeal = cursor.getInt(_cursorIndexOfIsHotelDeal);
            }
            // productCategory is a plain int read with no isNull check. So are price, totalBought,
            // showSales, discount, actualValue and dealType.
            final int _tmpProductCategory;
            _tmpProductCategory = cursor.getInt(_cursorIndexOfProductCategory);
            final Integer _tmpStatus;
            if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
            } else {
                _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpTitle;
            if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMed;
            if (cursor.isNull(_cursorIndexOfImageMed)) {
                _tmpImageMed = null;
            } else {
                _tmpImageMed = cursor.getString(_cursorIndexOfImageMed);
            }
            final String _tmpRawURL;
            if (cursor.isNull(_cursorIndexOfRawURL)) {
                _tmpRawURL = null;
            } else {
                _tmpRawURL = cursor.getString(_cursorIndexOfRawURL);
            }
            final int _tmpPrice;
            _tmpPrice = cursor.getInt(_cursorIndexOfPrice);
            final int _tmpTotalBought;
            _tmpTotalBought = cursor.getInt(_cursorIndexOfTotalBought);
            final int _tmpShowSales;
            _tmpShowSales = cursor.getInt(_cursorIndexOfShowSales);
            final int _tmpDiscount;
            _tmpDiscount = cursor.getInt(_cursorIndexOfDiscount);
            // Dates are stored as a long and read with no null check, then turned into a Date by
            // the static DateConverter.toDate.
            final Date _tmpStartDate;
            final long _tmp;
            _tmp = cursor.getLong(_cursorIndexOfStartDate);
            // getClass() only dereferences the converter instance: its result is discarded. It
            // throws a NullPointerException if dao.owner.converters is null, before the static
            // toDate runs.
            dao.owner.converters.getClass();
            _tmpStartDate = DateConverter.toDate(_tmp);
            final Date _tmpEndDate;
            final long _tmp_1;
            _tmp_1 = cursor.getLong(_cursorIndexOfEndDate);
            dao.owner.converters.getClass();
            _tmpEndDate = DateConverter.toDate(_tmp_1);
            final int _tmpActualValue;
            _tmpActualValue = cursor.getInt(_cursorIndexOfActualValue);
            final String _tmpLongitude;
            if (cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
            } else {
                _tmpLongitude = cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpLatitude;
            if (cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
            } else {
                _tmpLatitude = cursor.getString(_cursorIndexOfLatitude);
            }
            // Booleans are stored as integers and any non-zero value counts as true. For example,
            // 1 and 2 both give true; only 0 gives false.
            final boolean _tmpIsSearchResult;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfIsSearchResult);
            _tmpIsSearchResult = _tmp_2 != 0;
            final boolean _tmpIsSubcategory;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsSubcategory);
            _tmpIsSubcategory = _tmp_3 != 0;
            final boolean _tmpIsDonationDeal;
            final int _tmp_4;
            _tmp_4 = cursor.getInt(_cursorIndexOfIsDonationDeal);
            _tmpIsDonationDeal = _tmp_4 != 0;
            final int _tmpDealType;
            _tmpDealType = cursor.getInt(_cursorIndexOfDealType);
            final String _tmpServiceMode;
            if (cursor.isNull(_cursorIndexOfServiceMode)) {
                _tmpServiceMode = null;
            } else {
                _tmpServiceMode = cursor.getString(_cursorIndexOfServiceMode);
            }
            // isTelvaTix and isDeliveryMerchantDeal are passed on as raw int values, not converted
            // to boolean like the three flags above.
            final int _tmpIsTelvaTix;
            _tmpIsTelvaTix = cursor.getInt(_cursorIndexOfIsTelvaTix);
            final int _tmpIsDeliveryMerchantDeal;
            _tmpIsDeliveryMerchantDeal = cursor.getInt(_cursorIndexOfIsDeliveryMerchantDeal);
            final String _tmpSupplierLogo;
            if (cursor.isNull(_cursorIndexOfSupplierLogo)) {
                _tmpSupplierLogo = null;
            } else {
                _tmpSupplierLogo = cursor.getString(_cursorIndexOfSupplierLogo);
            }
            final String _tmpCategoryName;
            if (cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategoryName = null;
            } else {
                _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpFullURL;
            if (cursor.isNull(_cursorIndexOfFullURL)) {
                _tmpFullURL = null;
            } else {
                _tmpFullURL = cursor.getString(_cursorIndexOfFullURL);
            }
            // Arguments are positional, so they must follow the Deal2 constructor's parameter
            // order exactly. A column added to Deal2 needs its name lookup, its read and its
            // argument at the matching position.
            final Deal2 _item;
            _item = new Deal2(_tmpId,_tmpDealId,_tmpMetaTitle,_tmpSupplierID,_tmpSupplierName,_tmpDealCategory,_tmpIsHotelDeal,_tmpProductCategory,_tmpStatus,_tmpTitle,_tmpImage,_tmpImageMed,_tmpRawURL,_tmpPrice,_tmpTotalBought,_tmpShowSales,_tmpDiscount,_tmpStartDate,_tmpEndDate,_tmpActualValue,_tmpLongitude,_tmpLatitude,_tmpIsSearchResult,_tmpIsSubcategory,_tmpIsDonationDeal,_tmpDealType,_tmpServiceMode,_tmpIsTelvaTix,_tmpIsDeliveryMerchantDeal,_tmpSupplierLogo,_tmpCategoryName,_tmpFullURL);
            _result.add(_item);
        }
        // The cursor is not closed here; it stays with the caller that passed it in.
        return _result;
    }
}
