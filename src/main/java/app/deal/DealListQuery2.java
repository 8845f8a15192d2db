/*
 * Turns the rows of a Room query over deals into a list of Deal2 objects when called, so the work
 * can be handed to anything that runs a Callable. The constructor stores the DAO whose database
 * field is queried and the query to run. call() opens a cursor, looks up every column index by
 * name once, reads each row into one Deal2, and closes the cursor on any exit. call() never
 * releases the query; only finalize() hands it back to Room's pool, so call() can run more than
 * once on the same instance.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import app.converter.DateConverter;
import app.model.Deal2;

public final class DealListQuery2 implements Callable {
  public DealListQuery2(DealDaoImpl dealDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
    database = dealDaoImpl;
    this.statement = roomSQLiteQuery;
  }

  /**
   * Source of the database handle: call() reads this DAO's database field, not the DAO object
   * itself.
   */
  public final DealDaoImpl database;

  /**
   * Query run on every call(); it is released only in finalize().
   */
  public final RoomSQLiteQuery statement;

  /**
   * Runs the query and returns an ArrayList of Deal2 with one entry per row, in cursor order; an
   * empty result gives an empty list, not null.
   */
  @Override
  public Object call() {
    // The false argument tells DBUtil not to copy the cursor, so rows are read straight from this
    // cursor, which the finally block closes.
    final Cursor cursor = DBUtil.query(database.database, statement, false);
    try {
      // Each getColumnIndexOrThrow throws if its column is absent, so the query must return all 32
      // columns named below; the cursor is still closed because this is inside the try. Looking
      // columns up by name means their order in the result does not matter.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int dealIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealId");
      int metaTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metaTitle");
      int supplierIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supplierID");
      int supplierNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supplierName");
      int dealCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealCategory");
      int hotelDealIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHotelDeal");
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
      int searchResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSearchResult");
      int subcategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubcategory");
      int donationDealIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDonationDeal");
      int dealTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealType");
      int serviceModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceMode");
      int telvaTixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTelvaTix");
      int deliveryMerchantDealIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeliveryMerchantDeal");
      int supplierLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supplierLogo");
      int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
      int fullUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullURL");
      
      int count = cursor.getCount();
      // Sized from the row count so the list does not need to grow while it fills.
      ArrayList arrayList = new ArrayList(count);
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited once and an empty cursor skips the loop.
      while (cursor.moveToNext()) {
        String custom_schemes;
        // Nullable columns are checked with isNull first and become null references, which is why
        // id is held in a boxed Long.
        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        // Columns read without an isNull check, such as dealId here, go straight into primitive
        // parameters.
        long deal_id = cursor.getLong(dealIdIndex);
        String meta_title;
        if (cursor.isNull(metaTitleIndex)) {
          meta_title = null;
        } else {
          meta_title = cursor.getString(metaTitleIndex);
        }
        String supplier_id = cursor.isNull(supplierIdIndex) ? null : cursor.getString(supplierIdIndex);
        String supplier_name = cursor.isNull(supplierNameIndex) ? null : cursor.getString(supplierNameIndex);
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
        // Both dates are stored as longs and turned into Date objects by the static
        // DateConverter.toDate, with no isNull check on either column.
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
        // Integer flags become booleans by comparing with zero: 0 gives false, and 1 or any other
        // value gives true.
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
        // Unlike the three flags above, isTelvaTix and isDeliveryMerchantDeal are kept as raw ints
        // and passed on unchanged.
        int is_menu_deal = cursor.getInt(telvaTixIndex);
        int is_delivery_merchant_deal = cursor.getInt(deliveryMerchantDealIndex);
        String supplier_logo = cursor.isNull(supplierLogoIndex) ? null : cursor.getString(supplierLogoIndex);
        String category_name = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
        // The fullURL column is read into custom_schemes, which fills the last constructor
        // argument.
        if (cursor.isNull(fullUrlIndex)) {
          custom_schemes = null;
        } else {
          custom_schemes = cursor.getString(fullUrlIndex);
        }
        // The arguments are positional, so their order must match the Deal2 constructor; adding or
        // moving a column means changing both its index lookup and this call.
        arrayList.add(new Deal2(id, deal_id, meta_title, supplier_id, supplier_name, deal_category, hotel, product_category, status, title, image, image_med, raw_url, price, total_bought, show_sales, discount, start_date, end_date, actual_value, longitude, latitude, is_search_result, is_subcategory, is_donation_deal, deal_type, service_mode, is_menu_deal, is_delivery_merchant_deal, supplier_logo, category_name, custom_schemes));
      }
      return arrayList;
    } finally {
      // Closing in finally frees the cursor even when a column lookup throws or a row fails to
      // convert.
      cursor.close();
    }
  }

  /**
   * Returns the query to Room's shared pool when this object is collected; this is the only place
   * the query is released.
   */
  @Override
  public void finalize() {
    statement.release();
  }
}
