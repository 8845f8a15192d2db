package app.deal;

import android.database.Cursor;

import app.converter.DateConverter;
import app.model.Deal2;

import java.util.ArrayList;
import java.util.Date;

/**
 * Turns rows of the Deal table into Deal2 objects for a paged list. The base class is given the
 * tables to watch, so a change to those tables makes the list go stale and reload.
 */
public final class DealDataSource extends p2.b_2<Deal2> {

    public final DealDataSourceFactory factory;

    /**
     * The factory is stored before the super call runs. The factory passes "Deal" as the only
     * watched table.
     */
    public DealDataSource(DealDataSourceFactory factory, n2.p database, n2.r_2 query, String... tables) {
        this.factory = factory;
        super(database, query, tables);
    }

    @Override
    public final ArrayList i(Cursor cursor) {
        // Each column index is looked up once by name, before the loop, so a change to the SELECT
        // column order does not shift fields. The lookups assume every named column is present in
        // the query.
        int idIndex = q2.a_2.b(cursor, "id");
        int dealIdIndex = q2.a_2.b(cursor, "dealId");
        int metaTitleIndex = q2.a_2.b(cursor, "metaTitle");
        int supplierIdIndex = q2.a_2.b(cursor, "supplierID");
        int supplierNameIndex = q2.a_2.b(cursor, "supplierName");
        int dealCategoryIndex = q2.a_2.b(cursor, "dealCategory");
        int isHotelDealIndex = q2.a_2.b(cursor, "isHotelDeal");
        int productCategoryIndex = q2.a_2.b(cursor, "productCategory");
        int statusIndex = q2.a_2.b(cursor, "status");
        int titleIndex = q2.a_2.b(cursor, "title");
        int imageIndex = q2.a_2.b(cursor, "image");
        int imageMedIndex = q2.a_2.b(cursor, "imageMed");
        int rawUrlIndex = q2.a_2.b(cursor, "rawURL");
        int priceIndex = q2.a_2.b(cursor, "price");
        int totalBoughtIndex = q2.a_2.b(cursor, "totalBought");
        int showSalesIndex = q2.a_2.b(cursor, "showSales");
        int discountIndex = q2.a_2.b(cursor, "discount");
        int startDateIndex = q2.a_2.b(cursor, "startDate");
        int endDateIndex = q2.a_2.b(cursor, "endDate");
        int actualValueIndex = q2.a_2.b(cursor, "actualValue");
        int longitudeIndex = q2.a_2.b(cursor, "longitude");
        int latitudeIndex = q2.a_2.b(cursor, "latitude");
        int isSearchResultIndex = q2.a_2.b(cursor, "isSearchResult");
        int isSubcategoryIndex = q2.a_2.b(cursor, "isSubcategory");
        int isDonationDealIndex = q2.a_2.b(cursor, "isDonationDeal");
        int dealTypeIndex = q2.a_2.b(cursor, "dealType");
        int serviceModeIndex = q2.a_2.b(cursor, "serviceMode");
        int isTelvaTixIndex = q2.a_2.b(cursor, "isTelvaTix");
        int isDeliveryMerchantDealIndex = q2.a_2.b(cursor, "isDeliveryMerchantDeal");
        int supplierLogoIndex = q2.a_2.b(cursor, "supplierLogo");
        int categoryNameIndex = q2.a_2.b(cursor, "categoryName");
        int fullUrlIndex = q2.a_2.b(cursor, "fullURL");
        // The list is sized from the row count, so adding rows never grows the backing array. An
        // empty cursor returns an empty list, never null.
        ArrayList list = new ArrayList(cursor.getCount());

        // The loop ends only when moveToNext fails. The cursor is read from its current position,
        // so rows it has already passed are skipped.
        while (true) {
            if (!cursor.moveToNext()) {
                return list;
            }

            // Boxed types are used for columns that may hold NULL, so NULL stays null and is not
            // read as 0 or an empty string.
            Long id;
            if (cursor.isNull(idIndex)) {
                id = null;
            } else {
                id = cursor.getLong(idIndex);
            }

            // dealId, productCategory, price and the other primitive columns are read without a
            // null check. A NULL there comes back from Cursor as 0.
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
            // Both dates are read as raw longs with no null check, so a NULL date arrives here as
            // 0 before DateConverter turns it into a Date.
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

            // Booleans are stored as integers, and any non-zero value counts as true. A NULL
            // column reads as 0 and so gives false.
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

            // These two flags stay as ints and are not turned into booleans, unlike the three
            // above. This matches the int parameters Deal2 takes for them.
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

            // The argument order must match the Deal2 constructor exactly. Several neighbouring
            // fields share a type, so a swap would still compile.
            Deal2 deal = new Deal2(id, dealId, metaTitle, supplierId, supplierName, dealCategory, isHotelDeal, productCategory, status, title, image, imageMed, rawUrl, price, totalBought, showSales, discount, startDate, endDate, actualValue, longitude, latitude, isSearchResult, isSubcategory, isDonationDeal, dealType, serviceMode, isTelvaTix, isDeliveryMerchantDeal, supplierLogo, categoryName, fullUrl);
            list.add(deal);
        }
    }
}
