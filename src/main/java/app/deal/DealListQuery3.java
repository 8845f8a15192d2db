/*
 * Turns each row of a Room paging query over deals into a Deal2 for one page of results.
 * DealType50Provider creates it with the query and its DealDaoImpl. Room's LimitOffsetDataSource
 * runs the query with a limit and offset and passes the cursor to convertRows. convertRows looks
 * up every column index once and then reads the rows in order. The provider is kept so each row
 * can reach the DAO's date converter.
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

public final class DealListQuery3 extends LimitOffsetDataSource<Deal2> {
    /**
     * Gives access to the DAO whose dateConverter is checked for every row; it is also the factory
     * that created this data source.
     */
    public final DealType50Provider factory;

    public DealListQuery3(DealType50Provider dealType50Provider, RoomDatabase roomDatabase, RoomSQLiteQuery roomSQLiteQuery, String... tables) {
        // false tells LimitOffsetDataSource not to wrap its count and page queries in a
        // transaction. The table names are the ones whose changes invalidate this source;
        // DealType50Provider passes "Deal".
        super(roomDatabase, roomSQLiteQuery, false, tables);
        this.factory = dealType50Provider;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Column indexes are resolved once per page, not once per row. getColumnIndexOrThrow
        // throws IllegalArgumentException when the result lacks a named column, so the query must
        // select all of these columns, fullURL included.
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int dealIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dealId");
        int metaTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "metaTitle");
        int supplierIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supplierID");
        int supplierNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supplierName");
        int dealCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dealCategory");
        int isHotelDealColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isHotelDeal");
        int productCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productCategory");
        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        int imageMedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageMed");
        int rawUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawURL");
        int priceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        int totalBoughtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalBought");
        int showSalesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "showSales");
        int discountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
        int startDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
        int endDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
        int actualValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "actualValue");
        int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
        int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
        int isSearchResultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSearchResult");
        int isSubcategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSubcategory");
        int isDonationDealColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDonationDeal");
        int dealTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dealType");
        int serviceModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serviceMode");
        int isTelvaTixColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTelvaTix");
        int isDeliveryMerchantDealColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryMerchantDeal");
        int supplierLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supplierLogo");
        int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
        int fullUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fullURL");
        // The row count only sets the initial capacity; an empty cursor gives an empty list
        // because the loop body never runs.
        ArrayList deals = new ArrayList(cursor.getCount());
        // moveToNext advances from the cursor's current position, and each pass builds exactly one
        // Deal2.
        while (cursor.moveToNext()) {
            // Declared inside the loop so a row with a null fullURL never keeps the previous row's
            // value.
            String fullUrl = null;
            Long id;
            // A null id stays null rather than becoming 0, unlike dealId, which is read with no
            // null check.
            if (cursor.isNull(idColumn)) {
                id = null;
            } else {
                id = Long.valueOf(cursor.getLong(idColumn));
            }
            long dealId = cursor.getLong(dealIdColumn);
            String metaTitle = cursor.isNull(metaTitleColumn) ? null : cursor.getString(metaTitleColumn);
            String supplierId = cursor.isNull(supplierIdColumn) ? null : cursor.getString(supplierIdColumn);
            String supplierName = cursor.isNull(supplierNameColumn) ? null : cursor.getString(supplierNameColumn);
            // Nullable integer columns are boxed so SQL NULL stays apart from a stored 0.
            Integer dealCategory = cursor.isNull(dealCategoryColumn) ? null : Integer.valueOf(cursor.getInt(dealCategoryColumn));
            Integer isHotelDeal = cursor.isNull(isHotelDealColumn) ? null : Integer.valueOf(cursor.getInt(isHotelDealColumn));
            // productCategory, price, totalBought, showSales, discount, actualValue, dealType and
            // the two int flags further down are read without an isNull check, so Deal2 always
            // gets a primitive for them.
            int productCategory = cursor.getInt(productCategoryColumn);
            Integer status = cursor.isNull(statusColumn) ? null : Integer.valueOf(cursor.getInt(statusColumn));
            String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
            String image = cursor.isNull(imageColumn) ? null : cursor.getString(imageColumn);
            String imageMed = cursor.isNull(imageMedColumn) ? null : cursor.getString(imageMedColumn);
            String rawUrl = cursor.isNull(rawUrlColumn) ? null : cursor.getString(rawUrlColumn);
            int price = cursor.getInt(priceColumn);
            int totalBought = cursor.getInt(totalBoughtColumn);
            int showSales = cursor.getInt(showSalesColumn);
            int discount = cursor.getInt(discountColumn);
            long startMillis = cursor.getLong(startDateColumn);
            DealDaoImpl dealDao = this.factory.dealDao;
            // The getClass() result is unused; the call only throws NullPointerException when the
            // DAO's dateConverter is null, because toDate itself is static and is given the raw
            // column long.
            dealDao.dateConverter.getClass();
            Date startDate = DateConverter.toDate(startMillis);
            long endMillis = cursor.getLong(endDateColumn);
            dealDao.dateConverter.getClass();
            Date endDate = DateConverter.toDate(endMillis);
            int actualValue = cursor.getInt(actualValueColumn);
            String longitude = cursor.isNull(longitudeColumn) ? null : cursor.getString(longitudeColumn);
            String latitude = cursor.isNull(latitudeColumn) ? null : cursor.getString(latitudeColumn);
            boolean isSearchResult;
            // Any nonzero stored value counts as true, so 2 or -1 becomes true and only 0 becomes
            // false; isTelvaTix and isDeliveryMerchantDeal below stay ints instead.
            if (cursor.getInt(isSearchResultColumn) != 0) {
                isSearchResult = true;
            } else {
                isSearchResult = false;
            }
            boolean isSubcategory;
            if (cursor.getInt(isSubcategoryColumn) != 0) {
                isSubcategory = true;
            } else {
                isSubcategory = false;
            }
            boolean isDonationDeal;
            if (cursor.getInt(isDonationDealColumn) != 0) {
                isDonationDeal = true;
            } else {
                isDonationDeal = false;
            }
            int dealType = cursor.getInt(dealTypeColumn);
            String serviceMode = cursor.isNull(serviceModeColumn) ? null : cursor.getString(serviceModeColumn);
            int isTelvaTix = cursor.getInt(isTelvaTixColumn);
            int isDeliveryMerchantDeal = cursor.getInt(isDeliveryMerchantDealColumn);
            String supplierLogo = cursor.isNull(supplierLogoColumn) ? null : cursor.getString(supplierLogoColumn);
            String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
            if (!cursor.isNull(fullUrlColumn)) {
                fullUrl = cursor.getString(fullUrlColumn);
            }
            // Arguments are positional and follow the order of the column lookups above. If either
            // order changes without the Deal2 constructor, same-typed fields such as title and
            // image get swapped with no compile error.
            deals.add(new Deal2(id, dealId, metaTitle, supplierId, supplierName, dealCategory, isHotelDeal, productCategory, status, title, image, imageMed, rawUrl, price, totalBought, showSales, discount, startDate, endDate, actualValue, longitude, latitude, isSearchResult, isSubcategory, isDonationDeal, dealType, serviceMode, isTelvaTix, isDeliveryMerchantDeal, supplierLogo, categoryName, fullUrl));
        }
        return deals;
    }
}
