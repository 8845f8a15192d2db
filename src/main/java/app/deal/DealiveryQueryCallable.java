/*
 * Runs a prepared Room query and returns one OrderWithVouchers per cursor row. The first pass
 * collects each distinct non-null orderDealId into a LongSparseArray of empty voucher lists and
 * hands that map to dao.attachVouchers. After rewinding the cursor, the second pass builds an
 * Order from 35 columns and pairs it with the list stored under its orderDealId. The query passed
 * in is held for the callable's lifetime and returned to its pool in finalize, so one instance can
 * be called repeatedly.
 */
package app.deal;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converter.DateConverter;
import app.model.OrderWithVouchers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implemented as a Callable, so the query runs on whatever thread the caller schedules it and can
 * be run more than once with the same bound statement.
 */
public final class DealiveryQueryCallable implements Callable<List<OrderWithVouchers>> {
    /**
     * Provides the database through its __db field and receives the voucher map through
     * attachVouchers.
     */
    public final RoomOrderVoucherDao dao;

    /**
     * A query whose arguments were bound by whoever built this callable; this class only runs it
     * and finally releases it.
     */
    public final RoomSQLiteQuery statement;

    public DealiveryQueryCallable(app.deal.RoomOrderVoucherDao roomOrderVoucherDao, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = roomOrderVoucherDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Returns the query to RoomSQLiteQuery's pool when the callable is collected, not after each
     * call, because call may run again.
     */
    @java.lang.Override
    public void finalize() {
        this.statement.release();
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "deprecation"})
    public java.util.List<app.model.OrderWithVouchers> call() throws java.lang.Exception {
        final java.util.List<app.model.OrderWithVouchers> _result;
        // true allows DBUtil to return a copied cursor. Either way the rows are read twice below,
        // so the cursor must support being rewound with moveToPosition.
        final Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, true);
        try {
            // Looked up once by name. getColumnIndexOrThrow throws IllegalArgumentException for
            // any name the query does not select, so the query must return all 35 columns named
            // here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrderDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDealId");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            final int _cursorIndexOfDealImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dealImage");
            final int _cursorIndexOfDealImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "dealImageMed");
            final int _cursorIndexOfDealRawUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealRawUrl");
            final int _cursorIndexOfDealTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTitle");
            final int _cursorIndexOfIsHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            final int _cursorIndexOfIsLoadingDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadingDeal");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfVoucherPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherPrice");
            final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            final int _cursorIndexOfDealDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "dealDiscount");
            final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
            final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
            final int _cursorIndexOfDateOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfPurchase");
            final int _cursorIndexOfVoucherStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherStatus");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMessageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLink");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfHasDeliveryConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDeliveryConfirmation");
            final int _cursorIndexOfIsMarketPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketPlace");
            final int _cursorIndexOfOrderDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDetailsUrl");
            final int _cursorIndexOfCanBeDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeDelivered");
            final int _cursorIndexOfIsBLExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "isBLExtended");
            final int _cursorIndexOfIsShowPaymentInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPaymentInstruction");
            final int _cursorIndexOfUsedVouchers = CursorUtil.getColumnIndexOrThrow(_cursor, "usedVouchers");
            final int _cursorIndexOfTotalVouchers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVouchers");
            final int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingUrl");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
            // Keys are orderDealId read as a long. Each key maps to one list that starts empty and
            // is later shared by every row with that key.
            final LongSparseArray<java.util.ArrayList<app.model.Voucher>> _collectionVouchers = new LongSparseArray<>();
            while(_cursor.moveToNext()) {
                // Rows whose orderDealId is NULL get no entry here; the second pass gives them a
                // fresh empty list instead.
                if (!_cursor.isNull(_cursorIndexOfOrderDealId)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfOrderDealId);
                    java.util.ArrayList<app.model.Voucher> _tmpVouchersCollection = _collectionVouchers.get(_tmpKey);
                    // Only the first row with a given key creates a list. For rows keyed 7, 7 and
                    // 9, the map ends up with two entries, 7 and 9.
                    if (_tmpVouchersCollection == null) {
                        _tmpVouchersCollection = new java.util.ArrayList<app.model.Voucher>();
                        _collectionVouchers.put(_tmpKey, _tmpVouchersCollection);
                    }
                }
            }
            // Rewinds to before the first row so the next loop's moveToNext starts at row 0.
            // Without it the loop would see no rows and return an empty list.
            _cursor.moveToPosition(-1);
            // Called before any Order is built, with the same list objects that the second pass
            // hands to OrderWithVouchers. Whatever attachVouchers puts into those lists is what
            // the results contain.
            this.dao.attachVouchers(_collectionVouchers);
            // Sized from the row count, with exactly one item added per row, so a query that
            // returns no rows gives an empty list.
            _result = new java.util.ArrayList<app.model.OrderWithVouchers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final app.model.OrderWithVouchers _item;
                final java.lang.Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final java.lang.Long _tmpOrderDealId;
                if (_cursor.isNull(_cursorIndexOfOrderDealId)) {
                    _tmpOrderDealId = null;
                } else {
                    _tmpOrderDealId = _cursor.getLong(_cursorIndexOfOrderDealId);
                }
                final java.lang.Long _tmpDealId;
                if (_cursor.isNull(_cursorIndexOfDealId)) {
                    _tmpDealId = null;
                } else {
                    _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                }
                final java.lang.String _tmpSupplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    _tmpSupplierName = null;
                } else {
                    _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }
                final java.lang.String _tmpDealImage;
                if (_cursor.isNull(_cursorIndexOfDealImage)) {
                    _tmpDealImage = null;
                } else {
                    _tmpDealImage = _cursor.getString(_cursorIndexOfDealImage);
                }
                final java.lang.String _tmpDealImageMed;
                if (_cursor.isNull(_cursorIndexOfDealImageMed)) {
                    _tmpDealImageMed = null;
                } else {
                    _tmpDealImageMed = _cursor.getString(_cursorIndexOfDealImageMed);
                }
                final java.lang.String _tmpDealRawUrl;
                if (_cursor.isNull(_cursorIndexOfDealRawUrl)) {
                    _tmpDealRawUrl = null;
                } else {
                    _tmpDealRawUrl = _cursor.getString(_cursorIndexOfDealRawUrl);
                }
                final java.lang.String _tmpDealTitle;
                if (_cursor.isNull(_cursorIndexOfDealTitle)) {
                    _tmpDealTitle = null;
                } else {
                    _tmpDealTitle = _cursor.getString(_cursorIndexOfDealTitle);
                }
                // Flag columns are stored as integers, and any nonzero value reads as true: 0
                // gives false, while 1 or 2 give true. Unlike the nullable String and Long
                // columns, these are read without an isNull check.
                final boolean _tmpIsHotelDeal;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsHotelDeal);
                _tmpIsHotelDeal = _tmp != 0;
                final boolean _tmpIsLoadingDeal;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoadingDeal);
                _tmpIsLoadingDeal = _tmp_1 != 0;
                final java.util.Date _tmpStartDate;
                final long _tmp_2;
                _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
                // startDate and endDate are read as long values and turned into java.util.Date by
                // DateConverter.toDate, so their meaning depends on that converter's encoding.
                _tmpStartDate = DateConverter.toDate(_tmp_2);
                final java.util.Date _tmpEndDate;
                final long _tmp_3;
                _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
                _tmpEndDate = DateConverter.toDate(_tmp_3);
                final int _tmpVoucherPrice;
                _tmpVoucherPrice = _cursor.getInt(_cursorIndexOfVoucherPrice);
                final int _tmpTotalBought;
                _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                final int _tmpDealDiscount;
                _tmpDealDiscount = _cursor.getInt(_cursorIndexOfDealDiscount);
                final int _tmpTotalDiscount;
                _tmpTotalDiscount = _cursor.getInt(_cursorIndexOfTotalDiscount);
                final java.lang.String _tmpPaymentType;
                if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                    _tmpPaymentType = null;
                } else {
                    _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                }
                final int _tmpPaymentStatus;
                _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
                final java.lang.String _tmpDateOfPurchase;
                if (_cursor.isNull(_cursorIndexOfDateOfPurchase)) {
                    _tmpDateOfPurchase = null;
                } else {
                    _tmpDateOfPurchase = _cursor.getString(_cursorIndexOfDateOfPurchase);
                }
                final int _tmpVoucherStatus;
                _tmpVoucherStatus = _cursor.getInt(_cursorIndexOfVoucherStatus);
                final java.lang.String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final java.lang.String _tmpMessageLink;
                if (_cursor.isNull(_cursorIndexOfMessageLink)) {
                    _tmpMessageLink = null;
                } else {
                    _tmpMessageLink = _cursor.getString(_cursorIndexOfMessageLink);
                }
                final java.lang.String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final java.lang.String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final boolean _tmpHasDeliveryConfirmation;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasDeliveryConfirmation);
                _tmpHasDeliveryConfirmation = _tmp_4 != 0;
                final boolean _tmpIsMarketPlace;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsMarketPlace);
                _tmpIsMarketPlace = _tmp_5 != 0;
                final java.lang.String _tmpOrderDetailsUrl;
                if (_cursor.isNull(_cursorIndexOfOrderDetailsUrl)) {
                    _tmpOrderDetailsUrl = null;
                } else {
                    _tmpOrderDetailsUrl = _cursor.getString(_cursorIndexOfOrderDetailsUrl);
                }
                final boolean _tmpCanBeDelivered;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCanBeDelivered);
                _tmpCanBeDelivered = _tmp_6 != 0;
                final boolean _tmpIsBLExtended;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsBLExtended);
                _tmpIsBLExtended = _tmp_7 != 0;
                final boolean _tmpIsShowPaymentInstruction;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsShowPaymentInstruction);
                _tmpIsShowPaymentInstruction = _tmp_8 != 0;
                final int _tmpUsedVouchers;
                _tmpUsedVouchers = _cursor.getInt(_cursorIndexOfUsedVouchers);
                final int _tmpTotalVouchers;
                _tmpTotalVouchers = _cursor.getInt(_cursorIndexOfTotalVouchers);
                final java.lang.String _tmpServiceMode;
                if (_cursor.isNull(_cursorIndexOfServiceMode)) {
                    _tmpServiceMode = null;
                } else {
                    _tmpServiceMode = _cursor.getString(_cursorIndexOfServiceMode);
                }
                final java.lang.String _tmpTrackingUrl;
                if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
                    _tmpTrackingUrl = null;
                } else {
                    _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
                }
                // isDelivered is the only flag kept as a nullable Integer, so NULL stays null
                // here, while the boolean flags above have no null state.
                final java.lang.Integer _tmpIsDelivered;
                if (_cursor.isNull(_cursorIndexOfIsDelivered)) {
                    _tmpIsDelivered = null;
                } else {
                    _tmpIsDelivered = _cursor.getInt(_cursorIndexOfIsDelivered);
                }
                final app.model.Order _tmpOrder;
                // Arguments are positional and must follow Order's constructor order. Neighbouring
                // values of the same type, such as the three Long ids or the four ints after the
                // dates, would still compile if swapped but would hold the wrong values.
                _tmpOrder = new app.model.Order(_tmpId,_tmpOrderDealId,_tmpDealId,_tmpSupplierName,_tmpDealImage,_tmpDealImageMed,_tmpDealRawUrl,_tmpDealTitle,_tmpIsHotelDeal,_tmpIsLoadingDeal,_tmpStartDate,_tmpEndDate,_tmpVoucherPrice,_tmpTotalBought,_tmpDealDiscount,_tmpTotalDiscount,_tmpPaymentType,_tmpPaymentStatus,_tmpDateOfPurchase,_tmpVoucherStatus,_tmpMessage,_tmpMessageLink,_tmpLatitude,_tmpLongitude,_tmpHasDeliveryConfirmation,_tmpIsMarketPlace,_tmpOrderDetailsUrl,_tmpCanBeDelivered,_tmpIsBLExtended,_tmpIsShowPaymentInstruction,_tmpUsedVouchers,_tmpTotalVouchers,_tmpServiceMode,_tmpTrackingUrl,_tmpIsDelivered);
                java.util.ArrayList<app.model.Voucher> _tmpVouchersCollection_1 = null;
                // Looks up the list by the same orderDealId key used in the first pass. Two rows
                // with the same key get the very same list object, so a change to one order's
                // vouchers also shows in the other.
                if (!_cursor.isNull(_cursorIndexOfOrderDealId)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOrderDealId);
                    _tmpVouchersCollection_1 = _collectionVouchers.get(_tmpKey_1);
                }
                // Covers rows with a NULL orderDealId and any key missing from the map, so every
                // OrderWithVouchers gets a non-null voucher list.
                if (_tmpVouchersCollection_1 == null) {
                    _tmpVouchersCollection_1 = new java.util.ArrayList<app.model.Voucher>();
                }
                _item = new app.model.OrderWithVouchers(_tmpOrder,_tmpVouchersCollection_1);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
        }
        // Returned only after finally has closed the cursor. On an exception nothing is returned,
        // and the exception passes to the caller of call.
        return _result;
    }
}
