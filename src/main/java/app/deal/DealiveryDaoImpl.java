/*
 * Stores and reads DeliveryOrder rows in the Dealivery table through Room. onItems writes a batch
 * with INSERT OR REPLACE inside one transaction. deleteAll and clearAll each run the shared DELETE
 * FROM Dealivery statement inside their own transaction. observeAll returns a LiveData that
 * re-runs SELECT * whenever Room's invalidation tracker reports a write to that table. The nested
 * classes hold the SQL text and bind each DeliveryOrder field to a numbered placeholder in the
 * same order as the column list. InsertAdapter and DeleteAllQuery live in fields, so their
 * compiled statements are reused across calls.
 */
package app.deal;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DeliveryOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here uses the single RoomDatabase given to the constructor, so its transactions and
 * invalidation tracker cover all reads and writes made through this class.
 */
public final class DealiveryDaoImpl extends ClearableFlowDao {
    /**
     * The database that every statement and query runs against; observeAll also takes its
     * invalidation tracker from here.
     */
    public final RoomDatabase __db;

    /**
     * Built once and reused by onItems; it binds and executes one DeliveryOrder at a time on the
     * same compiled INSERT OR REPLACE statement.
     */
    public final InsertAdapter __insertAdapterOfDeliveryOrder;

    /**
     * Shared by deleteAll and clearAll. acquire hands out the compiled DELETE, and release must
     * follow so the next caller gets the cached statement back instead of a newly compiled one.
     */
    public final DeleteAllQuery __preparedStmtOfDeleteAll;

    /**
     * Ties each adapter and shared statement to the given database; their SQL is compiled when a
     * statement is first acquired, not here.
     */
    public DealiveryDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDeliveryOrder = new InsertAdapter(__db);
        new InsertAbortAdapter(__db);
        new DeleteAdapter(__db);
        new UpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllQuery(__db);
    }

    /**
     * Writes the whole list in one transaction. A row that conflicts on a unique key replaces the
     * stored row, so if two items in the list share such a key, the later one is the row left. An
     * empty list opens and commits a transaction that changes nothing.
     */
    @Override
    public void onItems(final List<? extends DeliveryOrder> contacts) {
        // Throws IllegalStateException when called from inside a suspending transaction, where a
        // blocking transaction must not be started on this thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One compiled statement is bound and executed once per item, so a list of 50 orders
            // costs one prepare and 50 executions, all inside this transaction.
            __insertAdapterOfDeliveryOrder.insert(contacts);
            // Marking success is what lets endTransaction commit. If insert throws, this line is
            // skipped and endTransaction rolls back every row of the batch, so the table never
            // holds half a list.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both the normal and the exception path, so the transaction is always closed,
            // either committed or rolled back.
            __db.endTransaction();
        }
    }

    /**
     * Empties the Dealivery table with the reused DELETE inside a transaction. A committed delete
     * that removes rows counts as a change to the table, so LiveData from observeAll reloads and
     * then holds an empty list.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released only in finally, so no other caller
        // is handed this statement while it is executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The returned count of deleted rows is not used, so callers get the same result
            // whether the table held 0 rows or 1000.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release sits after endTransaction in finally, so it happens even when the delete
            // throws. Without it the shared statement would stay marked in use, and each later
            // acquire would compile a new one.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Runs the same shared DELETE FROM Dealivery as deleteAll, step for step, so it also empties
     * the whole table in its own transaction and releases the statement afterwards.
     */
    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns LiveData holding the full table as DeliveryOrder objects. There is no ORDER BY, so
     * rows come in whatever order SQLite returns them. The query runs on Room's query executor
     * each time the LiveData becomes active or the table changes, not on the calling thread.
     */
    @Override
    public LiveData<List<DeliveryOrder>> observeAll() {
        final String _sql = "SELECT * FROM `Dealivery`";
        // Takes zero bind arguments. The pooled query stays held by the callable below until its
        // finalize releases it, because the LiveData may run it many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes only the Dealivery table: writes from onItems, deleteAll or clearAll trigger a
        // reload, and writes to other tables do not.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Dealivery"}, new Callable<List<DeliveryOrder>>() {
            @Override
            public List<DeliveryOrder> call() throws Exception {
                // false asks DBUtil not to copy the cursor; the rows are read once, straight
                // through, by the loop below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name once per query instead of once per
                    // row. getColumnIndexOrThrow throws IllegalArgumentException when a name is
                    // absent, so renaming a table column without changing these strings makes
                    // every load fail.
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDealId");
                    final int _cursorIndexOfDealTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTitle");
                    final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfDateOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOrdered");
                    final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
                    final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPhone");
                    final int _cursorIndexOfDriverPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPlateNumber");
                    final int _cursorIndexOfDriverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPhoto");
                    final int _cursorIndexOfCourierServiceOption = CursorUtil.getColumnIndexOrThrow(_cursor, "courierServiceOption");
                    final int _cursorIndexOfPickupSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupSchedule");
                    final int _cursorIndexOfRejectionDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectionDeadline");
                    final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
                    final int _cursorIndexOfClientContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "clientContactNumber");
                    final int _cursorIndexOfDealImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dealImage");
                    final int _cursorIndexOfVoucherPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherPrice");
                    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                    final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
                    // The paymentStatus column feeds _tmpPayOnPickup, which becomes the last
                    // DeliveryOrder constructor argument. It is the same column that the write
                    // adapters bind at index 20.
                    final int _cursorIndexOfPayOnPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
                    // Sized from getCount so the list does not regrow while rows are added. An
                    // empty table gives an empty list, never null.
                    final List<DeliveryOrder> _result = new ArrayList<DeliveryOrder>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and returns false after the last one.
                    while (_cursor.moveToNext()) {
                        final DeliveryOrder _item;
                        final String _tmpOrderId;
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        final String _tmpDealTitle;
                        if (_cursor.isNull(_cursorIndexOfDealTitle)) {
                            _tmpDealTitle = null;
                        } else {
                            _tmpDealTitle = _cursor.getString(_cursorIndexOfDealTitle);
                        }
                        final String _tmpClientName;
                        if (_cursor.isNull(_cursorIndexOfClientName)) {
                            _tmpClientName = null;
                        } else {
                            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
                        }
                        // quantity is a boxed Integer, and the isNull check keeps a NULL cell as
                        // null instead of the 0 that getInt would give. A stored 0 and a missing
                        // quantity therefore stay distinct.
                        final Integer _tmpQuantity;
                        if (_cursor.isNull(_cursorIndexOfQuantity)) {
                            _tmpQuantity = null;
                        } else {
                            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        }
                        final String _tmpDateOrdered;
                        if (_cursor.isNull(_cursorIndexOfDateOrdered)) {
                            _tmpDateOrdered = null;
                        } else {
                            _tmpDateOrdered = _cursor.getString(_cursorIndexOfDateOrdered);
                        }
                        final String _tmpDriverName;
                        if (_cursor.isNull(_cursorIndexOfDriverName)) {
                            _tmpDriverName = null;
                        } else {
                            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
                        }
                        final String _tmpDriverPhone;
                        if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                            _tmpDriverPhone = null;
                        } else {
                            _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
                        }
                        final String _tmpDriverPlateNumber;
                        if (_cursor.isNull(_cursorIndexOfDriverPlateNumber)) {
                            _tmpDriverPlateNumber = null;
                        } else {
                            _tmpDriverPlateNumber = _cursor.getString(_cursorIndexOfDriverPlateNumber);
                        }
                        final String _tmpDriverPhoto;
                        if (_cursor.isNull(_cursorIndexOfDriverPhoto)) {
                            _tmpDriverPhoto = null;
                        } else {
                            _tmpDriverPhoto = _cursor.getString(_cursorIndexOfDriverPhoto);
                        }
                        final String _tmpCourierServiceOption;
                        if (_cursor.isNull(_cursorIndexOfCourierServiceOption)) {
                            _tmpCourierServiceOption = null;
                        } else {
                            _tmpCourierServiceOption = _cursor.getString(_cursorIndexOfCourierServiceOption);
                        }
                        final String _tmpPickupSchedule;
                        if (_cursor.isNull(_cursorIndexOfPickupSchedule)) {
                            _tmpPickupSchedule = null;
                        } else {
                            _tmpPickupSchedule = _cursor.getString(_cursorIndexOfPickupSchedule);
                        }
                        final String _tmpRejectionDeadline;
                        if (_cursor.isNull(_cursorIndexOfRejectionDeadline)) {
                            _tmpRejectionDeadline = null;
                        } else {
                            _tmpRejectionDeadline = _cursor.getString(_cursorIndexOfRejectionDeadline);
                        }
                        final String _tmpOrderStatus;
                        if (_cursor.isNull(_cursorIndexOfOrderStatus)) {
                            _tmpOrderStatus = null;
                        } else {
                            _tmpOrderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
                        }
                        final String _tmpRemarks;
                        if (_cursor.isNull(_cursorIndexOfRemarks)) {
                            _tmpRemarks = null;
                        } else {
                            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                        }
                        final String _tmpClientContactNumber;
                        if (_cursor.isNull(_cursorIndexOfClientContactNumber)) {
                            _tmpClientContactNumber = null;
                        } else {
                            _tmpClientContactNumber = _cursor.getString(_cursorIndexOfClientContactNumber);
                        }
                        final String _tmpDealImage;
                        if (_cursor.isNull(_cursorIndexOfDealImage)) {
                            _tmpDealImage = null;
                        } else {
                            _tmpDealImage = _cursor.getString(_cursorIndexOfDealImage);
                        }
                        final String _tmpVoucherPrice;
                        if (_cursor.isNull(_cursorIndexOfVoucherPrice)) {
                            _tmpVoucherPrice = null;
                        } else {
                            _tmpVoucherPrice = _cursor.getString(_cursorIndexOfVoucherPrice);
                        }
                        final String _tmpDiscount;
                        if (_cursor.isNull(_cursorIndexOfDiscount)) {
                            _tmpDiscount = null;
                        } else {
                            _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                        }
                        final String _tmpSupplierName;
                        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                            _tmpSupplierName = null;
                        } else {
                            _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                        }
                        // Read as a nullable Integer for the same reason as quantity, matching the
                        // bindLong or bindNull used at index 20 when writing.
                        final Integer _tmpPayOnPickup;
                        if (_cursor.isNull(_cursorIndexOfPayOnPickup)) {
                            _tmpPayOnPickup = null;
                        } else {
                            _tmpPayOnPickup = _cursor.getInt(_cursorIndexOfPayOnPickup);
                        }
                        // Arguments are positional and must follow DeliveryOrder's constructor
                        // order. Swapping two neighbouring String values, such as driverName and
                        // driverPhone, would still compile but store each value in the other
                        // field.
                        _item = new DeliveryOrder(_tmpOrderId,_tmpDealTitle,_tmpClientName,_tmpQuantity,_tmpDateOrdered,_tmpDriverName,_tmpDriverPhone,_tmpDriverPlateNumber,_tmpDriverPhoto,_tmpCourierServiceOption,_tmpPickupSchedule,_tmpRejectionDeadline,_tmpOrderStatus,_tmpRemarks,_tmpClientContactNumber,_tmpDealImage,_tmpVoucherPrice,_tmpDiscount,_tmpSupplierName,_tmpPayOnPickup);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so an exception while mapping a row does not leave the
                    // cursor open.
                    _cursor.close();
                }
            }

            // Returns the pooled query only when this callable is garbage-collected, since the
            // LiveData keeps the callable and may run it again after every table change.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Supplies the INSERT OR REPLACE used by onItems. EntityInsertionAdapter.insert(list) loops
     * over the items, calling bind and then executing the statement for each one.
     */
    public static final class InsertAdapter extends EntityInsertionAdapter<DeliveryOrder> {
        public InsertAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // OR REPLACE means a primary-key or unique conflict deletes the existing row and
            // inserts this one, instead of failing the batch. The order of the 20 listed columns
            // fixes the placeholder numbers used in bind.
            return "INSERT OR REPLACE INTO `Dealivery` (`orderDealId`,`dealTitle`,`clientName`,`quantity`,`dateOrdered`,`driverName`,`driverPhone`,`driverPlateNumber`,`driverPhoto`,`courierServiceOption`,`pickupSchedule`,`rejectionDeadline`,`orderStatus`,`remarks`,`clientContactNumber`,`dealImage`,`voucherPrice`,`discount`,`supplierName`,`paymentStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, DeliveryOrder value) {
            if (value.getOrderDealId() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getOrderDealId());
            }
            if (value.dealTitle == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.dealTitle);
            }
            if (value.clientName == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.clientName);
            }
            if (value.quantity == null) {
                stmt.bindNull(4);
            } else {
                // The Integer is unboxed and bound as a long, the width SQLite statements use for
                // integers; a quantity of 3 is stored as 3.
                stmt.bindLong(4, value.quantity);
            }
            if (value.dateOrdered == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.dateOrdered);
            }
            if (value.driverName == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.driverName);
            }
            if (value.driverPhone == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.driverPhone);
            }
            if (value.driverPlateNumber == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.driverPlateNumber);
            }
            if (value.driverPhoto == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, value.driverPhoto);
            }
            if (value.courierServiceOption == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.courierServiceOption);
            }
            if (value.pickupSchedule == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.pickupSchedule);
            }
            if (value.rejectionDeadline == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.rejectionDeadline);
            }
            if (value.orderStatus == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, value.orderStatus);
            }
            if (value.remarks == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, value.remarks);
            }
            if (value.clientContactNumber == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, value.clientContactNumber);
            }
            if (value.dealImage == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, value.dealImage);
            }
            if (value.voucherPrice == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, value.voucherPrice);
            }
            if (value.discount == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindString(18, value.discount);
            }
            if (value.supplierName == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, value.supplierName);
            }
            if (value.paymentStatus == null) {
                stmt.bindNull(20);
            } else {
                // paymentStatus is the second integer column and is bound the same way as
                // quantity, so null stays NULL and any other value is stored as a long.
                stmt.bindLong(20, value.paymentStatus);
            }
        }
    }

    /**
     * Uses the same column list and binding as InsertAdapter, but with OR ABORT: a key conflict
     * makes the statement fail with a constraint error and undoes that statement's changes,
     * instead of replacing the existing row.
     */
    public static final class InsertAbortAdapter extends EntityInsertionAdapter<DeliveryOrder> {
        public InsertAbortAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            return "INSERT OR ABORT INTO `Dealivery` (`orderDealId`,`dealTitle`,`clientName`,`quantity`,`dateOrdered`,`driverName`,`driverPhone`,`driverPlateNumber`,`driverPhoto`,`courierServiceOption`,`pickupSchedule`,`rejectionDeadline`,`orderStatus`,`remarks`,`clientContactNumber`,`dealImage`,`voucherPrice`,`discount`,`supplierName`,`paymentStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, DeliveryOrder value) {
            if (value.getOrderDealId() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getOrderDealId());
            }
            if (value.dealTitle == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.dealTitle);
            }
            if (value.clientName == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.clientName);
            }
            if (value.quantity == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindLong(4, value.quantity);
            }
            if (value.dateOrdered == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.dateOrdered);
            }
            if (value.driverName == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.driverName);
            }
            if (value.driverPhone == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.driverPhone);
            }
            if (value.driverPlateNumber == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.driverPlateNumber);
            }
            if (value.driverPhoto == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, value.driverPhoto);
            }
            if (value.courierServiceOption == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.courierServiceOption);
            }
            if (value.pickupSchedule == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.pickupSchedule);
            }
            if (value.rejectionDeadline == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.rejectionDeadline);
            }
            if (value.orderStatus == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, value.orderStatus);
            }
            if (value.remarks == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, value.remarks);
            }
            if (value.clientContactNumber == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, value.clientContactNumber);
            }
            if (value.dealImage == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, value.dealImage);
            }
            if (value.voucherPrice == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, value.voucherPrice);
            }
            if (value.discount == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindString(18, value.discount);
            }
            if (value.supplierName == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, value.supplierName);
            }
            if (value.paymentStatus == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindLong(20, value.paymentStatus);
            }
        }
    }

    /**
     * Deletes one row by orderDealId. Only the key is bound, so the other fields of the
     * DeliveryOrder passed in have no effect.
     */
    public static final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<DeliveryOrder> {
        public DeleteAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM `Dealivery` WHERE `orderDealId` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, DeliveryOrder value) {
            // A null key binds NULL, and since orderDealId = NULL is never true in SQL, such a
            // delete removes no rows.
            if (value.getOrderDealId() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getOrderDealId());
            }
        }
    }

    /**
     * Rewrites every column of the row whose orderDealId matches. OR REPLACE lets the update go
     * ahead when the new values collide with another row's unique value, and deletes that other
     * row.
     */
    public static final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<DeliveryOrder> {
        public UpdateAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // Has 21 placeholders: 1 to 20 for the SET list, in the same order as the insert
            // column list, and 21 for the WHERE key.
            return "UPDATE OR REPLACE `Dealivery` SET `orderDealId` = ?,`dealTitle` = ?,`clientName` = ?,`quantity` = ?,`dateOrdered` = ?,`driverName` = ?,`driverPhone` = ?,`driverPlateNumber` = ?,`driverPhoto` = ?,`courierServiceOption` = ?,`pickupSchedule` = ?,`rejectionDeadline` = ?,`orderStatus` = ?,`remarks` = ?,`clientContactNumber` = ?,`dealImage` = ?,`voucherPrice` = ?,`discount` = ?,`supplierName` = ?,`paymentStatus` = ? WHERE `orderDealId` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, DeliveryOrder value) {
            if (value.getOrderDealId() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getOrderDealId());
            }
            if (value.dealTitle == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.dealTitle);
            }
            if (value.clientName == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.clientName);
            }
            if (value.quantity == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindLong(4, value.quantity);
            }
            if (value.dateOrdered == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.dateOrdered);
            }
            if (value.driverName == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.driverName);
            }
            if (value.driverPhone == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.driverPhone);
            }
            if (value.driverPlateNumber == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.driverPlateNumber);
            }
            if (value.driverPhoto == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, value.driverPhoto);
            }
            if (value.courierServiceOption == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.courierServiceOption);
            }
            if (value.pickupSchedule == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.pickupSchedule);
            }
            if (value.rejectionDeadline == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, value.rejectionDeadline);
            }
            if (value.orderStatus == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, value.orderStatus);
            }
            if (value.remarks == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, value.remarks);
            }
            if (value.clientContactNumber == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, value.clientContactNumber);
            }
            if (value.dealImage == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, value.dealImage);
            }
            if (value.voucherPrice == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, value.voucherPrice);
            }
            if (value.discount == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindString(18, value.discount);
            }
            if (value.supplierName == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, value.supplierName);
            }
            if (value.paymentStatus == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindLong(20, value.paymentStatus);
            }
            // The key is bound again at index 21 for the WHERE clause. Because it equals the value
            // at index 1, the key never changes: an order keyed A updates row A and keeps A. A
            // null key matches no row.
            if (value.getOrderDealId() == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindString(21, value.getOrderDealId());
            }
        }
    }

    /**
     * Kept as a SharedSQLiteStatement, so deleteAll and clearAll reuse one compiled DELETE instead
     * of compiling it on every call.
     */
    public static final class DeleteAllQuery extends SharedSQLiteStatement {
        public DeleteAllQuery(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // Has no WHERE clause, so every row in Dealivery is removed, whatever its field
            // values.
            final String _query = "DELETE FROM Dealivery";
            return _query;
        }
    }
}
