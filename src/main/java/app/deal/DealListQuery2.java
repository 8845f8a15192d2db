package app.deal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import app.converter.DateConverter;
import app.model.Deal2;

/**
 * Reads every row of the query's cursor into a list of Deal2, copying 32 columns per row.
 */
public final class DealListQuery2 implements Callable {
  public DealListQuery2(DealDaoImpl dealDaoImpl, n2.r_2 roomSQLiteQuery) {
    database = dealDaoImpl;
    this.statement = roomSQLiteQuery;
  }

  public final DealDaoImpl database;

  public final n2.r_2 statement;

  @Override
  public Object call() {
    // The final false argument is passed through unchanged to the cursor helper. The cursor is
    // closed in finally even if mapping a row throws.
    final Cursor cursor = q2.b_2.b(database.database, statement, false);
    try {
      // Column indexes are looked up by name once, before the loop, so the positions in the result
      // set do not matter, only the column names.
      int idIndex = q2.a_2.b(cursor, "id");
      int dealIdIndex = q2.a_2.b(cursor, "dealId");
      int metaTitleIndex = q2.a_2.b(cursor, "metaTitle");
      int supplierIdIndex = q2.a_2.b(cursor, "supplierID");
      int supplierNameIndex = q2.a_2.b(cursor, "supplierName");
      int dealCategoryIndex = q2.a_2.b(cursor, "dealCategory");
      int hotelDealIndex = q2.a_2.b(cursor, "isHotelDeal");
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
      int searchResultIndex = q2.a_2.b(cursor, "isSearchResult");
      int subcategoryIndex = q2.a_2.b(cursor, "isSubcategory");
      int donationDealIndex = q2.a_2.b(cursor, "isDonationDeal");
      int dealTypeIndex = q2.a_2.b(cursor, "dealType");
      int serviceModeIndex = q2.a_2.b(cursor, "serviceMode");
      int telvaTixIndex = q2.a_2.b(cursor, "isTelvaTix");
      int deliveryMerchantDealIndex = q2.a_2.b(cursor, "isDeliveryMerchantDeal");
      int supplierLogoIndex = q2.a_2.b(cursor, "supplierLogo");
      int categoryNameIndex = q2.a_2.b(cursor, "categoryName");
      int fullUrlIndex = q2.a_2.b(cursor, "fullURL");
      
      // The list is presized to the row count. An empty result returns an empty list, never null.
      int count = cursor.getCount();
      ArrayList arrayList = new ArrayList(count);
      while (cursor.moveToNext()) {
        String custom_schemes;
        // id is the only numeric column read as a nullable Long. A NULL in dealId, price or the
        // other plain-int columns would come back as 0.
        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        long deal_id = cursor.getLong(dealIdIndex);
        String meta_title;
        if (cursor.isNull(metaTitleIndex)) {
          meta_title = null;
        } else {
          meta_title = cursor.getString(metaTitleIndex);
        }
        String supplier_id = cursor.isNull(supplierIdIndex) ? null : cursor.getString(supplierIdIndex);
        String supplier_name = cursor.isNull(supplierNameIndex) ? null : cursor.getString(supplierNameIndex);
        // dealCategory, isHotelDeal and status stay null when the column is NULL; productCategory
        // is read as a plain int.
        Integer deal_category = cursor.isNull(dealCategoryIndex) ? null : Integer.valueOf(cursor.getInt(dealCategoryIndex));
        Integer hotel = cursor.isNull(hotelDealIndex) ? null : Integer.valueOf(cursor.getInt(hotelDealIndex));
        int product_category = cursor.getInt(productCategoryIndex);
        Integer status = cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex));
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
        String image_med;
        if (cursor.isNull(imageMedIndex)) {
          image_med = null;
        } else {
          image_med = cursor.getString(imageMedIndex);
        }
        String raw_url;
        if (cursor.isNull(rawUrlIndex)) {
          raw_url = null;
        } else {
          raw_url = cursor.getString(rawUrlIndex);
        }
        int price = cursor.getInt(priceIndex);
        int total_bought = cursor.getInt(totalBoughtIndex);
        int show_sales = cursor.getInt(showSalesIndex);
        int discount = cursor.getInt(discountIndex);
        // The dates are read as long values with no null check, so a NULL date would be converted
        // from 0.
        Date start_date = DateConverter.toDate(cursor.getLong(startDateIndex));
        Date end_date = DateConverter.toDate(cursor.getLong(endDateIndex));
        int actual_value = cursor.getInt(actualValueIndex);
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
        // These three flags are stored as integers, and any nonzero value counts as true.
        boolean is_search_result = cursor.getInt(searchResultIndex) != 0;
        boolean is_subcategory = cursor.getInt(subcategoryIndex) != 0;
        boolean is_donation_deal = cursor.getInt(donationDealIndex) != 0;
        int deal_type = cursor.getInt(dealTypeIndex);
        String service_mode;
        if (cursor.isNull(serviceModeIndex)) {
          service_mode = null;
        } else {
          service_mode = cursor.getString(serviceModeIndex);
        }
        // These two flag columns are passed on as raw ints rather than converted to booleans.
        int is_menu_deal = cursor.getInt(telvaTixIndex);
        int is_delivery_merchant_deal = cursor.getInt(deliveryMerchantDealIndex);
        String supplier_logo = cursor.isNull(supplierLogoIndex) ? null : cursor.getString(supplierLogoIndex);
        String category_name = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
        // The fullURL column goes into the last constructor argument.
        if (cursor.isNull(fullUrlIndex)) {
          custom_schemes = null;
        } else {
          custom_schemes = cursor.getString(fullUrlIndex);
        }
        // The argument order must match the Deal2 constructor exactly. Several neighbouring values
        // share a type, so a swap would still compile.
        arrayList.add(new Deal2(id, deal_id, meta_title, supplier_id, supplier_name, deal_category, hotel, product_category, status, title, image, image_med, raw_url, price, total_bought, show_sales, discount, start_date, end_date, actual_value, longitude, latitude, is_search_result, is_subcategory, is_donation_deal, deal_type, service_mode, is_menu_deal, is_delivery_merchant_deal, supplier_logo, category_name, custom_schemes));
      }
      return arrayList;
    } finally {
      cursor.close();
    }
  }

  /**
   * The query is released only when this object is finalized, not after call(). That allows call()
   * to be run more than once.
   */
  @Override
  public void finalize() {
    statement.u();
  }
}
