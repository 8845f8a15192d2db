/*
 * Turns each page of a Room query into Deal2 objects for the paging library. Room's
 * LimitOffsetDataSource runs the stored query with LIMIT and OFFSET and hands each page's cursor
 * to convertRows. It drops this source once a table named in inTables changes. convertRows looks
 * up every column index by name once, then walks the cursor and builds one Deal2 per row, passing
 * the values to the constructor by position.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

import app.converter.DateConverter;
import app.model.Deal2;

public final class DealPagingSource extends LimitOffsetDataSource<Deal2> {

    /**
     * Holds the factory passed to the constructor; row conversion does not read it.
     */
    public final DealDataSourceFactory.OfDeal factory;


    /**
     * inTables names the tables whose changes invalidate this source; Room watches them through
     * the database's invalidation tracker.
     */
    public DealPagingSource(DealDataSourceFactory.OfDeal factory, RoomDatabase db, RoomSQLiteQuery sql, String... inTables) {
        // The false argument tells LimitOffsetDataSource not to wrap its count and page queries in
        // a transaction.
        super(db, sql, false, inTables);
        this.factory = factory;
    }


    /**
     * Reads every row from the cursor's current position to its end, and Room passes a fresh
     * cursor for each page, so the result is exactly that page. Each column lookup throws
     * IllegalArgumentException if the query leaves out any of the 32 columns named here, so the
     * query must select all of them.
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(cursor, "dealId");
        int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(cursor, "metaTitle");
        int _cursorIndexOfSupplierID = CursorUtil.getColumnIndexOrThrow(cursor, "supplierID");
        int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(cursor, "supplierName");
        int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(cursor, "dealCategory");
        int _cursorIndexOfIsHotelDeal = CursorUtil.getColumnIndexOrThrow(cursor, "isHotelDeal");
        int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(cursor, "productCategory");
        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(cursor, "imageMed");
        int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(cursor, "rawURL");
        int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(cursor, "totalBought");
        int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(cursor, "showSales");
        int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
        int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
        int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
        int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(cursor, "actualValue");
        int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        int _cursorIndexOfIsSearchResult = CursorUtil.getColumnIndexOrThrow(cursor, "isSearchResult");
        int _cursorIndexOfIsSubcategory = CursorUtil.getColumnIndexOrThrow(cursor, "isSubcategory");
        int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(cursor, "isDonationDeal");
        int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(cursor, "dealType");
        int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(cursor, "serviceMode");
        int _cursorIndexOfIsTelvaTix = CursorUtil.getColumnIndexOrThrow(cursor, "isTelvaTix");
        int _cursorIndexOfIsDeliveryMerchantDeal = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryMerchantDeal");
        int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(cursor, "supplierLogo");
        int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
        int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(cursor, "fullURL");
        // Sized to the page's row count so adding rows never grows the list; an empty page returns
        // an empty list.
        ArrayList _result = new ArrayList(cursor.getCount());

        while (cursor.moveToNext()) {
            // flag is scratch space for the three boolean columns below; each value is read into
            // it and copied out before the next one.
            boolean flag;
            Long id;
            // Nullable columns are checked with isNull first, because getLong and getInt return 0
            // for SQL NULL and would hide the difference between no value and zero.
            if (cursor.isNull(_cursorIndexOfId)) {
                id = null;
            } else {
                id = cursor.getLong(_cursorIndexOfId);
            }

            // dealId, productCategory, price and the other primitive columns skip the null check,
            // so a NULL stored there arrives as 0.
            long dealId = cursor.getLong(_cursorIndexOfDealId);
            String metaTitle;
            if (cursor.isNull(_cursorIndexOfMetaTitle)) {
                metaTitle = null;
            } else {
                metaTitle = cursor.getString(_cursorIndexOfMetaTitle);
            }

            String supplierID;
            if (cursor.isNull(_cursorIndexOfSupplierID)) {
                supplierID = null;
            } else {
                supplierID = cursor.getString(_cursorIndexOfSupplierID);
            }

            String supplierName;
            if (cursor.isNull(_cursorIndexOfSupplierName)) {
                supplierName = null;
            } else {
                supplierName = cursor.getString(_cursorIndexOfSupplierName);
            }

            // dealCategory, isHotelDeal and status are boxed Integers, so a NULL survives as null
            // rather than becoming 0.
            Integer dealCategory;
            if (cursor.isNull(_cursorIndexOfDealCategory)) {
                dealCategory = null;
            } else {
                dealCategory = cursor.getInt(_cursorIndexOfDealCategory);
            }

            Integer isHotelDeal;
            if (cursor.isNull(_cursorIndexOfIsHotelDeal)) {
                isHotelDeal = null;
            } else {
                isHotelDeal = cursor.getInt(_cursorIndexOfIsHotelDeal);
            }

            int productCategory = cursor.getInt(_cursorIndexOfProductCategory);
            Integer status;
            if (cursor.isNull(_cursorIndexOfStatus)) {
                status = null;
            } else {
                status = cursor.getInt(_cursorIndexOfStatus);
            }

            String title;
            if (cursor.isNull(_cursorIndexOfTitle)) {
                title = null;
            } else {
                title = cursor.getString(_cursorIndexOfTitle);
            }

            String image;
            if (cursor.isNull(_cursorIndexOfImage)) {
                image = null;
            } else {
                image = cursor.getString(_cursorIndexOfImage);
            }

            String imageMed;
            if (cursor.isNull(_cursorIndexOfImageMed)) {
                imageMed = null;
            } else {
                imageMed = cursor.getString(_cursorIndexOfImageMed);
            }

            String rawURL;
            if (cursor.isNull(_cursorIndexOfRawURL)) {
                rawURL = null;
            } else {
                rawURL = cursor.getString(_cursorIndexOfRawURL);
            }

            int price = cursor.getInt(_cursorIndexOfPrice);
            int totalBought = cursor.getInt(_cursorIndexOfTotalBought);
            int showSales = cursor.getInt(_cursorIndexOfShowSales);
            int discount = cursor.getInt(_cursorIndexOfDiscount);
            // Both dates are stored as long values and turned into Date by DateConverter.
            // timestamp is reused for the end date, and because nullness is not checked, a NULL
            // column reaches the converter as 0.
            long timestamp = cursor.getLong(_cursorIndexOfStartDate);
            Date startDate = DateConverter.toDate(timestamp);
            timestamp = cursor.getLong(_cursorIndexOfEndDate);
            Date endDate = DateConverter.toDate(timestamp);
            int actualValue = cursor.getInt(_cursorIndexOfActualValue);
            String longitude;
            if (cursor.isNull(_cursorIndexOfLongitude)) {
                longitude = null;
            } else {
                longitude = cursor.getString(_cursorIndexOfLongitude);
            }

            String latitude;
            if (cursor.isNull(_cursorIndexOfLatitude)) {
                latitude = null;
            } else {
                latitude = cursor.getString(_cursorIndexOfLatitude);
            }

            // Boolean columns are stored as integers and any nonzero value counts as true: 1 and 2
            // both give true, and only 0 gives false.
            if (cursor.getInt(_cursorIndexOfIsSearchResult) != 0) {
                flag = true;
            } else {
                flag = false;
            }

            boolean isSearchResult = flag;
            if (cursor.getInt(_cursorIndexOfIsSubcategory) != 0) {
                flag = true;
            } else {
                flag = false;
            }

            boolean isSubcategory = flag;
            if (cursor.getInt(_cursorIndexOfIsDonationDeal) != 0) {
                flag = true;
            } else {
                flag = false;
            }

            boolean isDonationDeal = flag;
            int dealType = cursor.getInt(_cursorIndexOfDealType);
            String serviceMode;
            if (cursor.isNull(_cursorIndexOfServiceMode)) {
                serviceMode = null;
            } else {
                serviceMode = cursor.getString(_cursorIndexOfServiceMode);
            }

            // isTelvaTix and isDeliveryMerchantDeal stay as ints, not booleans, and are passed to
            // Deal unchanged.
            int isTelvaTix = cursor.getInt(_cursorIndexOfIsTelvaTix);
            int isDeliveryMerchantDeal = cursor.getInt(_cursorIndexOfIsDeliveryMerchantDeal);
            String supplierLogo;
            if (cursor.isNull(_cursorIndexOfSupplierLogo)) {
                supplierLogo = null;
            } else {
                supplierLogo = cursor.getString(_cursorIndexOfSupplierLogo);
            }

            String categoryName;
            if (cursor.isNull(_cursorIndexOfCategoryName)) {
                categoryName = null;
            } else {
                categoryName = cursor.getString(_cursorIndexOfCategoryName);
            }

            String fullURL;
            if (cursor.isNull(_cursorIndexOfFullURL)) {
                fullURL = null;
            } else {
                fullURL = cursor.getString(_cursorIndexOfFullURL);
            }

            // Arguments must stay in the constructor's parameter order. Many neighbours share a
            // type (price, totalBought, showSales and discount are all int), so a swapped pair
            // still compiles but puts data in the wrong field.
            Deal2 _item = new Deal2(id, dealId, metaTitle, supplierID, supplierName, dealCategory, isHotelDeal, productCategory,
                    status, title, image, imageMed, rawURL, price, totalBought, showSales,
                    discount, startDate, endDate, actualValue, longitude, latitude, isSearchResult,
                    isSubcategory, isDonationDeal, dealType, serviceMode, isTelvaTix, isDeliveryMerchantDeal, supplierLogo
                    , categoryName, fullURL);
            _result.add(_item);
        }

        // A raw ArrayList whose elements are all Deal2.
        return _result;
    }
}
