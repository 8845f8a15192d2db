/*
 * Runs a prepared Room query on the database held by a DealiveryDaoImpl and turns each result row
 * into a DeliveryOrder. As a Callable, its work happens when call is invoked, on whatever thread
 * invokes it. It opens a cursor, resolves twenty named columns once, then reads every row field by
 * field into a list. The query object belongs to this instance: call leaves it bound and
 * unreleased, and it returns to Room's pool only in finalize.
 */
package app.deal;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.DeliveryOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DealOrdersQuery implements Callable<List<DeliveryOrder>> {
  /**
   * Only the database held by this dao is used.
   */
  public final DealiveryDaoImpl dao;
  /**
   * Carries its SQL and bound arguments already; this class binds nothing itself.
   */
  public final RoomSQLiteQuery query;

  public DealOrdersQuery(DealiveryDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<DeliveryOrder> call() {
    // No transaction is opened and no suspending-transaction check is made here; false asks Room
    // not to copy the cursor into memory first.
    final Cursor cursor = DBUtil.query(dao.__db, query, false);
    try {
      // The query must select columns under exactly these names, aliased if needed, or
      // getColumnIndexOrThrow throws before any row is read.
      int orderDealIdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
          "orderDealId");
      int dealTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealTitle");
      int clientNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientName");
      int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
      int dateOrderedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateOrdered");
      int driverNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "driverName");
      int driverPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "driverPhone");
      int driverPlateNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "driverPlateNumber");
      // The driverPhoto column feeds the driverPhotoUrl field.
      int driverPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "driverPhoto");
      int courierServiceOptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courierServiceOption");
      int pickupScheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pickupSchedule");
      int rejectionDeadlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rejectionDeadline");
      int orderStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderStatus");
      int remarksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarks");
      int clientContactNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientContactNumber");
      int dealImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dealImage");
      int voucherPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucherPrice");
      int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
      int supplierNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supplierName");
      int paymentStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentStatus");
      // Presized to the row count; a query with no rows returns an empty list, never null.
      final List<DeliveryOrder> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final String dealiveryId;
        // Every column here is treated as nullable and checked with isNull, so SQL NULL becomes a
        // Java null; orderDealId is read into dealiveryId.
        if (cursor.isNull(orderDealIdIndex)) {
          dealiveryId = null;
        } else {
          dealiveryId = cursor.getString(orderDealIdIndex);
        }
        final String dealTitle;
        if (cursor.isNull(dealTitleIndex)) {
          dealTitle = null;
        } else {
          dealTitle = cursor.getString(dealTitleIndex);
        }
        final String clientName;
        if (cursor.isNull(clientNameIndex)) {
          clientName = null;
        } else {
          clientName = cursor.getString(clientNameIndex);
        }
        // Boxed Integer rather than int so that NULL stays null instead of reading as a number:
        // NULL gives null, 3 gives Integer 3. paymentStatus is read the same way.
        final Integer quantity;
        if (cursor.isNull(quantityIndex)) {
          quantity = null;
        } else {
          quantity = cursor.getInt(quantityIndex);
        }
        final String dateOrdered;
        if (cursor.isNull(dateOrderedIndex)) {
          dateOrdered = null;
        } else {
          dateOrdered = cursor.getString(dateOrderedIndex);
        }
        final String driverName;
        if (cursor.isNull(driverNameIndex)) {
          driverName = null;
        } else {
          driverName = cursor.getString(driverNameIndex);
        }
        final String driverPhone;
        if (cursor.isNull(driverPhoneIndex)) {
          driverPhone = null;
        } else {
          driverPhone = cursor.getString(driverPhoneIndex);
        }
        final String driverPlateNumber;
        if (cursor.isNull(driverPlateNumberIndex)) {
          driverPlateNumber = null;
        } else {
          driverPlateNumber = cursor.getString(driverPlateNumberIndex);
        }
        final String driverPhotoUrl;
        if (cursor.isNull(driverPhotoUrlIndex)) {
          driverPhotoUrl = null;
        } else {
          driverPhotoUrl = cursor.getString(driverPhotoUrlIndex);
        }
        final String courierServiceOption;
        if (cursor.isNull(courierServiceOptionIndex)) {
          courierServiceOption = null;
        } else {
          courierServiceOption = cursor.getString(courierServiceOptionIndex);
        }
        final String pickupSchedule;
        if (cursor.isNull(pickupScheduleIndex)) {
          pickupSchedule = null;
        } else {
          pickupSchedule = cursor.getString(pickupScheduleIndex);
        }
        final String rejectionDeadline;
        if (cursor.isNull(rejectionDeadlineIndex)) {
          rejectionDeadline = null;
        } else {
          rejectionDeadline = cursor.getString(rejectionDeadlineIndex);
        }
        final String orderStatus;
        if (cursor.isNull(orderStatusIndex)) {
          orderStatus = null;
        } else {
          orderStatus = cursor.getString(orderStatusIndex);
        }
        final String remarks;
        if (cursor.isNull(remarksIndex)) {
          remarks = null;
        } else {
          remarks = cursor.getString(remarksIndex);
        }
        final String clientContactNumber;
        if (cursor.isNull(clientContactNumberIndex)) {
          clientContactNumber = null;
        } else {
          clientContactNumber = cursor.getString(clientContactNumberIndex);
        }
        final String dealImage;
        if (cursor.isNull(dealImageIndex)) {
          dealImage = null;
        } else {
          dealImage = cursor.getString(dealImageIndex);
        }
        final String voucherPrice;
        if (cursor.isNull(voucherPriceIndex)) {
          voucherPrice = null;
        } else {
          voucherPrice = cursor.getString(voucherPriceIndex);
        }
        final String discount;
        if (cursor.isNull(discountIndex)) {
          discount = null;
        } else {
          discount = cursor.getString(discountIndex);
        }
        final String supplierName;
        if (cursor.isNull(supplierNameIndex)) {
          supplierName = null;
        } else {
          supplierName = cursor.getString(supplierNameIndex);
        }
        final Integer paymentStatus;
        if (cursor.isNull(paymentStatusIndex)) {
          paymentStatus = null;
        } else {
          paymentStatus = cursor.getInt(paymentStatusIndex);
        }
        // The twenty arguments are positional and must follow DeliveryOrder's constructor order;
        // most are Strings, so a swap compiles but fills the wrong fields.
        final DeliveryOrder item = new DeliveryOrder(dealiveryId, dealTitle, clientName, quantity, dateOrdered, driverName, driverPhone, driverPlateNumber, driverPhotoUrl, courierServiceOption, pickupSchedule, rejectionDeadline, orderStatus, remarks, clientContactNumber, dealImage, voucherPrice, discount, supplierName, paymentStatus);
        result.add(item);
      }
      return result;
    }
    finally {
      // Only the cursor is closed here; the query stays usable, so call can run again on the same
      // instance.
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Hands the query back to Room's pool once the instance is garbage-collected; after that it
    // must not be run again.
    query.release();
  }
}
