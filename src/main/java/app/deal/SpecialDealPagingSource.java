/*
 * Converts each page of a Room query over special deals into SpecialDeal objects for the paging
 * library. LimitOffsetDataSource fetches the page with LIMIT and OFFSET and passes its cursor to
 * convertRows. convertRows resolves the 26 column indices by name once and builds one SpecialDeal
 * per row. SpecialDealDataSourceFactory creates the source and names SpecialDeal as the table
 * whose changes invalidate it.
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
import app.model.SpecialDeal;

public final class SpecialDealPagingSource extends LimitOffsetDataSource<SpecialDeal> {

    /**
     * Holds the factory that built this source; row conversion does not read it.
     */
    public final SpecialDealDataSourceFactory factory;


    public SpecialDealPagingSource(SpecialDealDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery sql, String... inTables) {
        // The false argument means the count and page queries are not wrapped in a transaction.
        super(db, sql, false, inTables);
        this.factory = factory;
    }


    /**
     * Reads from the cursor's current position, which is before the first row of a fresh page
     * cursor. A missing column throws IllegalArgumentException before any row is read, so the
     * query must select all 26 columns.
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(cursor, "dealId");
        int _cursorIndexOfSpecialId = CursorUtil.getColumnIndexOrThrow(cursor, "specialId");
        int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(cursor, "metaTitle");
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
        int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(cursor, "serviceMode");
        int _cursorIndexOfSupplierID = CursorUtil.getColumnIndexOrThrow(cursor, "supplierID");
        int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
        int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(cursor, "fullURL");
        // Sized to the page's row count; an empty page returns an empty list.
        ArrayList _result = new ArrayList(cursor.getCount());

        while (cursor.moveToNext()) {
            Long id;
            // Nullable columns check isNull first, because getLong and getInt would give 0 for
            // NULL.
            if (cursor.isNull(_cursorIndexOfId)) {
                id = null;
            } else {
                id = cursor.getLong(_cursorIndexOfId);
            }

            long dealId = cursor.getLong(_cursorIndexOfDealId);
            // specialId, like dealId and the other primitive columns, has no null check, so a NULL
            // reads as 0.
            long specialId = cursor.getLong(_cursorIndexOfSpecialId);
            String metaTitle;
            if (cursor.isNull(_cursorIndexOfMetaTitle)) {
                metaTitle = null;
            } else {
                metaTitle = cursor.getString(_cursorIndexOfMetaTitle);
            }

            String supplierName;
            if (cursor.isNull(_cursorIndexOfSupplierName)) {
                supplierName = null;
            } else {
                supplierName = cursor.getString(_cursorIndexOfSupplierName);
            }

            Integer dealCategory;
            if (cursor.isNull(_cursorIndexOfDealCategory)) {
                dealCategory = null;
            } else {
                dealCategory = cursor.getInt(_cursorIndexOfDealCategory);
            }

            // dealCategory, isHotelDeal and status stay boxed, so a NULL comes through as null
            // rather than 0.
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
            // Dates are stored as longs and converted with DateConverter; timestamp is reused for
            // endDate, and a NULL reaches the converter as 0.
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

            String serviceMode;
            if (cursor.isNull(_cursorIndexOfServiceMode)) {
                serviceMode = null;
            } else {
                serviceMode = cursor.getString(_cursorIndexOfServiceMode);
            }

            String supplierID;
            if (cursor.isNull(_cursorIndexOfSupplierID)) {
                supplierID = null;
            } else {
                supplierID = cursor.getString(_cursorIndexOfSupplierID);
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

            // Arguments go by position. Neighbours such as price, totalBought, showSales and
            // discount share the int type, so a swap compiles but scrambles the data. Unlike
            // Deal2, supplierID comes near the end here.
            SpecialDeal _item = new SpecialDeal(id, dealId, specialId, metaTitle, supplierName, dealCategory, isHotelDeal
                    , productCategory, status, title, image, imageMed, rawURL, price, totalBought, showSales,
                    discount, startDate, endDate, actualValue, longitude, latitude, serviceMode, supplierID, categoryName,
                    fullURL);
            _result.add(_item);
        }

        // Every element of the raw list is a SpecialDeal.
        return _result;
    }

}
