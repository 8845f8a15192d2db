package app.deal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;

import app.converter.DateConverter;
import app.model.Deal2;

/**
 * Maps rows of the "Deal" query into Deal2 objects; the factory is kept so each row can reach the
 * DAO's date converter.
 */
public final class DealListQuery3 extends p2.b_2<Deal2> {
    public final DealType50Provider factory;

    public DealListQuery3(DealType50Provider dealType50Provider, n2.p roomDatabase, n2.r_2 roomSQLiteQuery, String... tables) {
        super(roomDatabase, roomSQLiteQuery, tables);
        this.factory = dealType50Provider;
    }

    /**
     * Reads from the cursor's current position to the end, so rows before that position are never
     * returned; an empty cursor yields an empty list.
     */
    @Override
    public final ArrayList i(Cursor cursor) {
        // Column positions are resolved by name once, before the loop, rather than per row.
        int idColumn = q2.a_2.b(cursor, "id");
        int dealIdColumn = q2.a_2.b(cursor, "dealId");
        int metaTitleColumn = q2.a_2.b(cursor, "metaTitle");
        int supplierIdColumn = q2.a_2.b(cursor, "supplierID");
        int supplierNameColumn = q2.a_2.b(cursor, "supplierName");
        int dealCategoryColumn = q2.a_2.b(cursor, "dealCategory");
        int isHotelDealColumn = q2.a_2.b(cursor, "isHotelDeal");
        int productCategoryColumn = q2.a_2.b(cursor, "productCategory");
        int statusColumn = q2.a_2.b(cursor, "status");
        int titleColumn = q2.a_2.b(cursor, "title");
        int imageColumn = q2.a_2.b(cursor, "image");
        int imageMedColumn = q2.a_2.b(cursor, "imageMed");
        int rawUrlColumn = q2.a_2.b(cursor, "rawURL");
        int priceColumn = q2.a_2.b(cursor, "price");
        int totalBoughtColumn = q2.a_2.b(cursor, "totalBought");
        int showSalesColumn = q2.a_2.b(cursor, "showSales");
        int discountColumn = q2.a_2.b(cursor, "discount");
        int startDateColumn = q2.a_2.b(cursor, "startDate");
        int endDateColumn = q2.a_2.b(cursor, "endDate");
        int actualValueColumn = q2.a_2.b(cursor, "actualValue");
        int longitudeColumn = q2.a_2.b(cursor, "longitude");
        int latitudeColumn = q2.a_2.b(cursor, "latitude");
        int isSearchResultColumn = q2.a_2.b(cursor, "isSearchResult");
        int isSubcategoryColumn = q2.a_2.b(cursor, "isSubcategory");
        int isDonationDealColumn = q2.a_2.b(cursor, "isDonationDeal");
        int dealTypeColumn = q2.a_2.b(cursor, "dealType");
        int serviceModeColumn = q2.a_2.b(cursor, "serviceMode");
        int isTelvaTixColumn = q2.a_2.b(cursor, "isTelvaTix");
        int isDeliveryMerchantDealColumn = q2.a_2.b(cursor, "isDeliveryMerchantDeal");
        int supplierLogoColumn = q2.a_2.b(cursor, "supplierLogo");
        int categoryNameColumn = q2.a_2.b(cursor, "categoryName");
        int fullUrlColumn = q2.a_2.b(cursor, "fullURL");
        // getCount() only sets the starting capacity; the list still grows if needed.
        ArrayList deals = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Stays null unless the fullURL column holds a value.
            String fullUrl = null;
            Long id;
            // id is nullable, while dealId below is read as a primitive and is never null.
            if (cursor.isNull(idColumn)) {
                id = null;
            } else {
                id = Long.valueOf(cursor.getLong(idColumn));
            }
            long dealId = cursor.getLong(dealIdColumn);
            String metaTitle = cursor.isNull(metaTitleColumn) ? null : cursor.getString(metaTitleColumn);
            String supplierId = cursor.isNull(supplierIdColumn) ? null : cursor.getString(supplierIdColumn);
            String supplierName = cursor.isNull(supplierNameColumn) ? null : cursor.getString(supplierNameColumn);
            Integer dealCategory = cursor.isNull(dealCategoryColumn) ? null : Integer.valueOf(cursor.getInt(dealCategoryColumn));
            Integer isHotelDeal = cursor.isNull(isHotelDealColumn) ? null : Integer.valueOf(cursor.getInt(isHotelDealColumn));
            // Columns read straight into primitives skip the isNull check, so a Deal2 never holds
            // null for them.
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
            // Dereferences the DAO's converter so a missing one fails here with
            // NullPointerException, even though toDate itself is called statically.
            dealDao.dateConverter.getClass();
            Date startDate = DateConverter.toDate(startMillis);
            long endMillis = cursor.getLong(endDateColumn);
            dealDao.dateConverter.getClass();
            Date endDate = DateConverter.toDate(endMillis);
            int actualValue = cursor.getInt(actualValueColumn);
            String longitude = cursor.isNull(longitudeColumn) ? null : cursor.getString(longitudeColumn);
            String latitude = cursor.isNull(latitudeColumn) ? null : cursor.getString(latitudeColumn);
            // Any nonzero stored value counts as true: 2 gives true, and only 0 gives false.
            boolean isSearchResult;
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
            // Unlike the three flags above, these two are passed on as raw ints, not booleans.
            int isTelvaTix = cursor.getInt(isTelvaTixColumn);
            int isDeliveryMerchantDeal = cursor.getInt(isDeliveryMerchantDealColumn);
            String supplierLogo = cursor.isNull(supplierLogoColumn) ? null : cursor.getString(supplierLogoColumn);
            String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
            if (!cursor.isNull(fullUrlColumn)) {
                fullUrl = cursor.getString(fullUrlColumn);
            }
            // Arguments follow Deal2's constructor order, and neighbours often share a type, so
            // swapping two would still compile but misplace values.
            deals.add(new Deal2(id, dealId, metaTitle, supplierId, supplierName, dealCategory, isHotelDeal, productCategory, status, title, image, imageMed, rawUrl, price, totalBought, showSales, discount, startDate, endDate, actualValue, longitude, latitude, isSearchResult, isSubcategory, isDonationDeal, dealType, serviceMode, isTelvaTix, isDeliveryMerchantDeal, supplierLogo, categoryName, fullUrl));
        }
        return deals;
    }
}
