/*
 * Turns each page of deal rows from a Room query into Deal2 objects for the paging library.
 * LimitOffsetDataSource runs the count and the LIMIT/OFFSET page queries. It hands each page's
 * cursor to convertRows, which reads every row into one Deal2 and returns them in cursor order.
 * The factory that builds this source passes in the query and the table names to watch. Each
 * instance serves one generation of data; once invalidated, a new one has to be created.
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

public final class DealDataSource extends LimitOffsetDataSource<Deal2> {

    /**
     * Points back to the factory that created this source; it is set once in the constructor and
     * never reassigned.
     */
    public final DealDataSourceFactory factory;

    public DealDataSource(DealDataSourceFactory factory, RoomDatabase database, RoomSQLiteQuery query, String... tables) {
        // The false flag tells LimitOffsetDataSource not to wrap its count and page queries in a
        // transaction. The tables are the names Room observes: any write to one of them
        // invalidates this source, and a fresh one must then be built.
        super(database, query, false, tables);
        this.factory = factory;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page, not once per row, so the SELECT's
        // column order does not matter. If any of these 32 columns is absent,
        // getColumnIndexOrThrow throws before any row is read.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int dealIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealId");
        int metaTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metaTitle");
        int supplierIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supplierID");
        int supplierNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supplierName");
        int dealCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealCategory");
        int isHotelDealIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHotelDeal");
        int productCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productCategory");
        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        int imageMedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageMed");
        int rawUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rawURL");
        int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        int totalBoughtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalBought");
        int showSalesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showSales");
        int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
        int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
        int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
        int actualValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actualValue");
        int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        int isSearchResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSearchResult");
        int isSubcategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubcategory");
        int isDonationDealIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDonationDeal");
        int dealTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealType");
        int serviceModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceMode");
        int isTelvaTixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTelvaTix");
        int isDeliveryMerchantDealIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryMerchantDeal");
        int supplierLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supplierLogo");
        int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
        int fullUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullURL");
        // Presizing to getCount avoids regrowth while the page is filled; an empty cursor gives
        // back an empty list.
        ArrayList list = new ArrayList(cursor.getCount());

        // The only exit is the return below. Rows are read from the cursor's current position
        // until moveToNext fails, so a cursor already past its end yields an empty list.
        while (true) {
            if (!cursor.moveToNext()) {
                return list;
            }

            // Nullable columns follow this pattern: isNull is checked first, so SQL NULL stays
            // null in a boxed or String field instead of turning into 0 or an empty value.
            Long id;
            if (cursor.isNull(idIndex)) {
                id = null;
            } else {
                id = cursor.getLong(idIndex);
            }

            // dealId, productCategory, price and the other primitive columns are read without an
            // isNull check and go straight into primitive parameters.
            long dealId = cursor.getLong(dealIdIndex);
            String metaTitle;
            if (cursor.isNull(metaTitleIndex)) {
                metaTitle = null;
            } else {
                metaTitle = cursor.getString(metaTitleIndex);
            }

            String supplierId;
            if (cursor.isNull(supplierIdIndex)) {
                supplierId = null;
            } else {
                supplierId = cursor.getString(supplierIdIndex);
            }

            String supplierName;
            if (cursor.isNull(supplierNameIndex)) {
                supplierName = null;
            } else {
                supplierName = cursor.getString(supplierNameIndex);
            }

            Integer dealCategory;
            if (cursor.isNull(dealCategoryIndex)) {
                dealCategory = null;
            } else {
                dealCategory = cursor.getInt(dealCategoryIndex);
            }

            Integer isHotelDeal;
            if (cursor.isNull(isHotelDealIndex)) {
                isHotelDeal = null;
            } else {
                isHotelDeal = cursor.getInt(isHotelDealIndex);
            }

            int productCategory = cursor.getInt(productCategoryIndex);
            Integer status;
            if (cursor.isNull(statusIndex)) {
                status = null;
            } else {
                status = cursor.getInt(statusIndex);
            }

            String title;
            if (cursor.isNull(titleIndex)) {
                title = null;
            } else {
                title = cursor.getString(titleIndex);
            }

            String image;
            if (cursor.isNull(imageIndex)) {
                image = null;
            } else {
                image = cursor.getString(imageIndex);
            }

            String imageMed;
            if (cursor.isNull(imageMedIndex)) {
                imageMed = null;
            } else {
                imageMed = cursor.getString(imageMedIndex);
            }

            String rawUrl;
            if (cursor.isNull(rawUrlIndex)) {
                rawUrl = null;
            } else {
                rawUrl = cursor.getString(rawUrlIndex);
            }

            int price = cursor.getInt(priceIndex);
            int totalBought = cursor.getInt(totalBoughtIndex);
            int showSales = cursor.getInt(showSalesIndex);
            int discount = cursor.getInt(discountIndex);
            // Both dates are read as raw longs and handed to DateConverter.toDate; no isNull check
            // is made for these two columns.
            Date startDate = DateConverter.toDate(cursor.getLong(startDateIndex));
            Date endDate = DateConverter.toDate(cursor.getLong(endDateIndex));
            int actualValue = cursor.getInt(actualValueIndex);
            String longitude;
            if (cursor.isNull(longitudeIndex)) {
                longitude = null;
            } else {
                longitude = cursor.getString(longitudeIndex);
            }

            String latitude;
            if (cursor.isNull(latitudeIndex)) {
                latitude = null;
            } else {
                latitude = cursor.getString(latitudeIndex);
            }

            // Any nonzero stored integer counts as true: a stored 1 or 2 gives true and only 0
            // gives false. isSubcategory and isDonationDeal below follow the same rule.
            boolean isSearchResult;
            if (cursor.getInt(isSearchResultIndex) != 0) {
                isSearchResult = true;
            } else {
                isSearchResult = false;
            }

            boolean isSubcategory;
            if (cursor.getInt(isSubcategoryIndex) != 0) {
                isSubcategory = true;
            } else {
                isSubcategory = false;
            }

            boolean isDonationDeal;
            if (cursor.getInt(isDonationDealIndex) != 0) {
                isDonationDeal = true;
            } else {
                isDonationDeal = false;
            }

            int dealType = cursor.getInt(dealTypeIndex);
            String serviceMode;
            if (cursor.isNull(serviceModeIndex)) {
                serviceMode = null;
            } else {
                serviceMode = cursor.getString(serviceModeIndex);
            }

            // Unlike the three flags above, isTelvaTix and isDeliveryMerchantDeal are passed on as
            // raw ints with no boolean conversion.
            int isTelvaTix = cursor.getInt(isTelvaTixIndex);
            int isDeliveryMerchantDeal = cursor.getInt(isDeliveryMerchantDealIndex);
            String supplierLogo;
            if (cursor.isNull(supplierLogoIndex)) {
                supplierLogo = null;
            } else {
                supplierLogo = cursor.getString(supplierLogoIndex);
            }

            String categoryName;
            if (cursor.isNull(categoryNameIndex)) {
                categoryName = null;
            } else {
                categoryName = cursor.getString(categoryNameIndex);
            }

            String fullUrl;
            if (cursor.isNull(fullUrlIndex)) {
                fullUrl = null;
            } else {
                fullUrl = cursor.getString(fullUrlIndex);
            }

            // All 32 values are passed by position, so their order must match Deal2's constructor
            // exactly. Swapping two neighbouring String arguments, such as title and image, would
            // still compile but would put each value in the wrong field.
            Deal2 deal = new Deal2(id, dealId, metaTitle, supplierId, supplierName, dealCategory, isHotelDeal, productCategory, status, title, image, imageMed, rawUrl, price, totalBought, showSales, discount, startDate, endDate, actualValue, longitude, latitude, isSearchResult, isSubcategory, isDonationDeal, dealType, serviceMode, isTelvaTix, isDeliveryMerchantDeal, supplierLogo, categoryName, fullUrl);
            list.add(deal);
        }
    }
}
