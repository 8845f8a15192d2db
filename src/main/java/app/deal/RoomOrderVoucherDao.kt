/*
 * Persists Order and Voucher rows in SQLite through Room. The constructor builds insert, update
 * and delete adapters for Order, an insert adapter for Voucher and two table-wide DELETE
 * statements, all on the same RoomDatabase. Every write method runs inside
 * beginTransaction/endTransaction and marks success only after its statement returns, so a thrown
 * exception rolls that write back. observeOrders hands a SELECT over Order to Room's invalidation
 * tracker together with a DealiveryQueryCallable. attachVouchers fills caller-supplied per-order
 * lists from Voucher rows, splitting large key sets so that no single query binds more than 999
 * parameters.
 */
package app.deal

import androidx.room.util.DBUtil
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.util.CursorUtil
import androidx.collection.LongSparseArray
import androidx.sqlite.db.SupportSQLiteStatement

import app.model.Order
import app.model.OrderWithVouchers
import app.model.Voucher
import app.converter.DateConverter

/**
 * Room-style implementation of the order and voucher queries on database RoomDatabase.
 */
class RoomOrderVoucherDao(database: RoomDatabase) : OrderVoucherDao() {
    /**
     * Database shared by every adapter and statement below; it also supplies the transactions and
     * the invalidation tracker that observeOrders uses.
     */
    @JvmField
    val __db: RoomDatabase
    /**
     * Converter whose toDate turns startDate and endDate into the nullable Long values bound at
     * positions 11 and 12 by both Order adapters.
     */
    @JvmField
    val __converters = DateConverter()
    /**
     * Typed on Any, so its bind casts each element to Order; passing any other element type fails
     * with ClassCastException during insert.
     */
    @JvmField
    val __insertionAdapterOfOrder: EntityInsertionAdapter<Any>
    /**
     * Writes Voucher rows with INSERT OR ABORT; insertVouchers is the method that calls it.
     */
    @JvmField
    val __voucherInsertAdapter: VoucherInsertAdapter
    /**
     * Deletes the Order row whose id equals the bound entity's id.
     */
    private val __orderDeleteAdapter: OrderDeleteAdapter
    /**
     * Rewrites every column of the Order row with a matching id. It uses the same 35-column
     * binding as the insert adapter, plus the id a second time for the WHERE clause.
     */
    private val __updateAdapterOfOrder: EntityDeletionOrUpdateAdapter<Any>
    /**
     * Each delete call acquires this shared statement and releases it afterward, so the compiled
     * DELETE FROM `Order` is reused between calls.
     */
    @JvmField
    val __preparedStmtOfDeleteAllOrders: SharedSQLiteStatement
    /**
     * Uses the same acquire/release reuse as the statement above, here for clearing the Voucher
     * table.
     */
    @JvmField
    val __preparedStmtOfDeleteAllVouchers: SharedSQLiteStatement

    /**
     * Assigns every val declared above; each adapter and statement is built on the same database
     * instance passed to the constructor.
     */
    init {
        __db = database
        // Inserts one row per Order with INSERT OR REPLACE. A row that clashes on a unique
        // constraint is replaced instead of aborting the batch.
        __insertionAdapterOfOrder = object : EntityInsertionAdapter<Any>(database) {
            override fun createQuery(): String {
                // The 35 column names appear in the same order as bind positions 1 to 35 below. A
                // column added here needs a matching placeholder and bind index.
                return "INSERT OR REPLACE INTO `Order` (`id`,`orderDealId`,`dealId`,`supplierName`,`dealImage`,`dealImageMed`,`dealRawUrl`,`dealTitle`,`isHotelDeal`,`isLoadingDeal`,`startDate`,`endDate`,`voucherPrice`,`totalBought`,`dealDiscount`,`totalDiscount`,`paymentType`,`paymentStatus`,`dateOfPurchase`,`voucherStatus`,`message`,`messageLink`,`latitude`,`longitude`,`hasDeliveryConfirmation`,`isMarketPlace`,`orderDetailsUrl`,`canBeDelivered`,`isBLExtended`,`isShowPaymentInstruction`,`usedVouchers`,`totalVouchers`,`serviceMode`,`trackingUrl`,`isDelivered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Binds one Order. Absent nullable Long and String fields become NULL, Booleans become
            // 1 or 0, Int counts are widened to Long, and dates go through __converters. For
            // example, isHotelDeal = true binds 1 at position 9.
            override fun bind(statement: SupportSQLiteStatement, value: Any) {
                val entity = value as Order
                val orderId = entity.id
                if (null == orderId) statement.bindNull(
                    1
                ) else statement.bindLong(1, orderId)
                val orderDealId = entity.orderDealId
                if (null == orderDealId) statement.bindNull(
                    2
                ) else statement.bindLong(2, orderDealId)
                val dealId = entity.dealId
                if (null == dealId) statement.bindNull(3) else statement.bindLong(3, dealId)
                val supplierName = entity.supplierName
                if (null == supplierName) statement.bindNull(
                    4
                ) else statement.bindString(4, supplierName)
                val dealImage = entity.dealImage
                if (null == dealImage) statement.bindNull(
                    5
                ) else statement.bindString(5, dealImage)
                val dealImageMed = entity.dealImageMed
                if (null == dealImageMed) statement.bindNull(
                    6
                ) else statement.bindString(6, dealImageMed)
                val dealRawUrl = entity.dealRawUrl
                if (null == dealRawUrl) statement.bindNull(
                    7
                ) else statement.bindString(7, dealRawUrl)
                val dealTitle = entity.dealTitle
                if (null == dealTitle) statement.bindNull(
                    8
                ) else statement.bindString(8, dealTitle)
                // SQLite has no boolean type, so each Boolean flag is stored as 1 for true and 0
                // for false.
                val tmp = if (entity.isHotelDeal) 1 else 0
                statement.bindLong(9, tmp.toLong())
                val tmp_1 = if (entity.isLoadingDeal) 1 else 0
                statement.bindLong(10, tmp_1.toLong())
                // toDate may return null; the column then gets NULL rather than a number.
                val tmp_2: Long? = __converters.toDate(entity.startDate)
                if (null == tmp_2) statement.bindNull(
                    11
                ) else statement.bindLong(11, tmp_2)
                val tmp_3: Long? = __converters.toDate(entity.endDate)
                if (null == tmp_3) statement.bindNull(
                    12
                ) else statement.bindLong(12, tmp_3)
                // These Int fields, like paymentStatus, voucherStatus, usedVouchers and
                // totalVouchers further down, are non-null and are bound directly after widening
                // to Long.
                statement.bindLong(13, entity.voucherPrice.toLong())
                statement.bindLong(14, entity.totalBought.toLong())
                statement.bindLong(15, entity.dealDiscount.toLong())
                statement.bindLong(16, entity.totalDiscount.toLong())
                val paymentType = entity.paymentType
                if (null == paymentType) statement.bindNull(
                    17
                ) else statement.bindString(17, paymentType)
                statement.bindLong(18, entity.paymentStatus.toLong())
                val dateOfPurchase = entity.dateOfPurchase
                if (null == dateOfPurchase) statement.bindNull(
                    19
                ) else statement.bindString(19, dateOfPurchase)
                statement.bindLong(20, entity.voucherStatus.toLong())
                val message = entity.message
                if (null == message) statement.bindNull(21) else statement.bindString(21, message)
                val messageLink = entity.messageLink
                if (null == messageLink) statement.bindNull(
                    22
                ) else statement.bindString(22, messageLink)
                val latitude = entity.latitude
                if (null == latitude) statement.bindNull(
                    23
                ) else statement.bindString(23, latitude)
                val longitude = entity.longitude
                if (null == longitude) statement.bindNull(
                    24
                ) else statement.bindString(24, longitude)
                val tmp_4 = if (entity.hasDeliveryConfirmation) 1 else 0
                statement.bindLong(25, tmp_4.toLong())
                val tmp_5 = if (entity.isMarketPlace) 1 else 0
                statement.bindLong(26, tmp_5.toLong())
                val orderDetailsUrl = entity.orderDetailsUrl
                if (null == orderDetailsUrl) statement.bindNull(
                    27
                ) else statement.bindString(27, orderDetailsUrl)
                val tmp_6 = if (entity.canBeDelivered) 1 else 0
                statement.bindLong(28, tmp_6.toLong())
                val tmp_7 = if (entity.isBLExtended) 1 else 0
                statement.bindLong(29, tmp_7.toLong())
                val tmp_8 = if (entity.isShowPaymentInstruction) 1 else 0
                statement.bindLong(30, tmp_8.toLong())
                statement.bindLong(31, entity.usedVouchers.toLong())
                statement.bindLong(32, entity.totalVouchers.toLong())
                val serviceMode = entity.serviceMode
                if (null == serviceMode) statement.bindNull(
                    33
                ) else statement.bindString(33, serviceMode)
                val trackingUrl = entity.trackingUrl
                if (null == trackingUrl) statement.bindNull(
                    34
                ) else statement.bindString(34, trackingUrl)
                // isDelivered is nullable, so a missing value is stored as NULL, kept distinct
                // from a stored 0.
                val isDelivered = entity.isDelivered
                if (null == isDelivered) statement.bindNull(
                    35
                ) else statement.bindLong(35, isDelivered.toLong())
            }
        }
        __voucherInsertAdapter = VoucherInsertAdapter(database)
        __orderDeleteAdapter = OrderDeleteAdapter(database)
        // UPDATE OR REPLACE with 36 placeholders: 35 SET values in the insert's column order, then
        // the id for the WHERE clause.
        __updateAdapterOfOrder = object : EntityDeletionOrUpdateAdapter<Any>(database) {
            override fun createQuery(): String {
                return "UPDATE OR REPLACE `Order` SET `id` = ?,`orderDealId` = ?,`dealId` = ?,`supplierName` = ?,`dealImage` = ?,`dealImageMed` = ?,`dealRawUrl` = ?,`dealTitle` = ?,`isHotelDeal` = ?,`isLoadingDeal` = ?,`startDate` = ?,`endDate` = ?,`voucherPrice` = ?,`totalBought` = ?,`dealDiscount` = ?,`totalDiscount` = ?,`paymentType` = ?,`paymentStatus` = ?,`dateOfPurchase` = ?,`voucherStatus` = ?,`message` = ?,`messageLink` = ?,`latitude` = ?,`longitude` = ?,`hasDeliveryConfirmation` = ?,`isMarketPlace` = ?,`orderDetailsUrl` = ?,`canBeDelivered` = ?,`isBLExtended` = ?,`isShowPaymentInstruction` = ?,`usedVouchers` = ?,`totalVouchers` = ?,`serviceMode` = ?,`trackingUrl` = ?,`isDelivered` = ? WHERE `id` = ?"
            }

            // Positions 1 to 35 are bound exactly as in the insert adapter, so a change to one
            // binding must be mirrored in the other.
            override fun bind(statement: SupportSQLiteStatement, value: Any) {
                val entity = value as Order
                val orderId = entity.id
                if (null == orderId) statement.bindNull(
                    1
                ) else statement.bindLong(1, orderId)
                val orderDealId = entity.orderDealId
                if (null == orderDealId) statement.bindNull(
                    2
                ) else statement.bindLong(2, orderDealId)
                val dealId = entity.dealId
                if (null == dealId) statement.bindNull(3) else statement.bindLong(3, dealId)
                val supplierName = entity.supplierName
                if (null == supplierName) statement.bindNull(
                    4
                ) else statement.bindString(4, supplierName)
                val dealImage = entity.dealImage
                if (null == dealImage) statement.bindNull(
                    5
                ) else statement.bindString(5, dealImage)
                val dealImageMed = entity.dealImageMed
                if (null == dealImageMed) statement.bindNull(
                    6
                ) else statement.bindString(6, dealImageMed)
                val dealRawUrl = entity.dealRawUrl
                if (null == dealRawUrl) statement.bindNull(
                    7
                ) else statement.bindString(7, dealRawUrl)
                val dealTitle = entity.dealTitle
                if (null == dealTitle) statement.bindNull(
                    8
                ) else statement.bindString(8, dealTitle)
                val tmp = if (entity.isHotelDeal) 1 else 0
                statement.bindLong(9, tmp.toLong())
                val tmp_1 = if (entity.isLoadingDeal) 1 else 0
                statement.bindLong(10, tmp_1.toLong())
                val tmp_2: Long? = __converters.toDate(entity.startDate)
                if (null == tmp_2) statement.bindNull(
                    11
                ) else statement.bindLong(11, tmp_2)
                val tmp_3: Long? = __converters.toDate(entity.endDate)
                if (null == tmp_3) statement.bindNull(
                    12
                ) else statement.bindLong(12, tmp_3)
                statement.bindLong(13, entity.voucherPrice.toLong())
                statement.bindLong(14, entity.totalBought.toLong())
                statement.bindLong(15, entity.dealDiscount.toLong())
                statement.bindLong(16, entity.totalDiscount.toLong())
                val paymentType = entity.paymentType
                if (null == paymentType) statement.bindNull(
                    17
                ) else statement.bindString(17, paymentType)
                statement.bindLong(18, entity.paymentStatus.toLong())
                val dateOfPurchase = entity.dateOfPurchase
                if (null == dateOfPurchase) statement.bindNull(
                    19
                ) else statement.bindString(19, dateOfPurchase)
                statement.bindLong(20, entity.voucherStatus.toLong())
                val message = entity.message
                if (null == message) statement.bindNull(21) else statement.bindString(21, message)
                val messageLink = entity.messageLink
                if (null == messageLink) statement.bindNull(
                    22
                ) else statement.bindString(22, messageLink)
                val latitude = entity.latitude
                if (null == latitude) statement.bindNull(
                    23
                ) else statement.bindString(23, latitude)
                val longitude = entity.longitude
                if (null == longitude) statement.bindNull(
                    24
                ) else statement.bindString(24, longitude)
                val tmp_4 = if (entity.hasDeliveryConfirmation) 1 else 0
                statement.bindLong(25, tmp_4.toLong())
                val tmp_5 = if (entity.isMarketPlace) 1 else 0
                statement.bindLong(26, tmp_5.toLong())
                val orderDetailsUrl = entity.orderDetailsUrl
                if (null == orderDetailsUrl) statement.bindNull(
                    27
                ) else statement.bindString(27, orderDetailsUrl)
                val tmp_6 = if (entity.canBeDelivered) 1 else 0
                statement.bindLong(28, tmp_6.toLong())
                val tmp_7 = if (entity.isBLExtended) 1 else 0
                statement.bindLong(29, tmp_7.toLong())
                val tmp_8 = if (entity.isShowPaymentInstruction) 1 else 0
                statement.bindLong(30, tmp_8.toLong())
                statement.bindLong(31, entity.usedVouchers.toLong())
                statement.bindLong(32, entity.totalVouchers.toLong())
                val serviceMode = entity.serviceMode
                if (null == serviceMode) statement.bindNull(
                    33
                ) else statement.bindString(33, serviceMode)
                val trackingUrl = entity.trackingUrl
                if (null == trackingUrl) statement.bindNull(
                    34
                ) else statement.bindString(34, trackingUrl)
                val isDelivered = entity.isDelivered
                if (null == isDelivered) statement.bindNull(
                    35
                ) else statement.bindLong(35, isDelivered.toLong())
                // Position 36 is the WHERE `id` = ? value. A null id binds NULL, and because `id`
                // = NULL is never true in SQL, the update then touches no row.
                val orderId2 = entity.id
                if (null == orderId2) statement.bindNull(
                    36
                ) else statement.bindLong(36, orderId2)
            }
        }
        // Clears every Order row; Voucher rows are left alone and need deleteAllVouchers.
        __preparedStmtOfDeleteAllOrders = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                val _query = "DELETE FROM `Order`"
                return _query
            }
        }
        // Clears every Voucher row, whichever order it belongs to.
        __preparedStmtOfDeleteAllVouchers = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                val _query = "DELETE FROM Voucher"
                return _query
            }
        }
    }

    /**
     * Inserts all orders in one transaction. If any row throws, setTransactionSuccessful is
     * skipped and endTransaction discards the rows already written in this call. An empty list
     * commits an empty transaction.
     */
    override fun onItems(orders: List<Order>) {
        // Room's guard against running this blocking write within a suspending transaction; it
        // throws instead of proceeding.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfOrder.insert(orders)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteAllOrders() {
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction and released in finally after
        // endTransaction. This returns it to the shared pool whether or not the delete succeeds.
        val _stmt = __preparedStmtOfDeleteAllOrders.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAllOrders.release(_stmt)
        }
    }

    override fun deleteAllVouchers() {
        __db.assertNotSuspendingTransaction()
        // Follows the same acquire, transact, release order as deleteAllOrders.
        val _stmt = __preparedStmtOfDeleteAllVouchers.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAllVouchers.release(_stmt)
        }
    }

    /**
     * Returns LiveData whose value comes from DealiveryQueryCallable run with SELECT * FROM
     * `Order`. Listing both Voucher and Order makes a change to either table trigger a
     * recomputation. The false flag means the callable is not run inside a transaction.
     */
    override fun observeOrders(): LiveData<List<OrderWithVouchers>> {
        val _sql = "SELECT * FROM `Order`"
        // The query has no placeholders, hence zero bind arguments.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        return __db.invalidationTracker.createLiveData(
            arrayOf("Voucher", "Order"), false, DealiveryQueryCallable(this, _statement)
        )
    }

    /**
     * Vouchers go in through INSERT OR ABORT, so a constraint clash throws. The transaction then
     * ends without success, and no voucher from this call remains.
     */
    override fun insertVouchers(vouchers: ArrayList<Voucher>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __voucherInsertAdapter.insert(vouchers)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Runs the inherited onItems-then-insertVouchers sequence inside one outer transaction, and
     * the inner transactions nest within it. Orders and vouchers therefore commit together, or on
     * an exception neither does.
     */
    override fun insertOrdersAndVouchers(orders: ArrayList<Order>, vouchers: ArrayList<Voucher>) {
        __db.beginTransaction()
        try {
            super@RoomOrderVoucherDao.insertOrdersAndVouchers(orders, vouchers)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Fills the lists in _map, keyed by order id, with Voucher rows whose orderId equals the key.
     * The lists belong to the caller, so results come back by mutation; an empty map returns at
     * once.
     */
    fun attachVouchers(_map: LongSparseArray<ArrayList<Voucher>>) {
        if (_map.size() == 0) {
            return
        }
        // Large key sets are split into batches of 999 keys
        if (_map.size() > 999) {
            // Copies entries by index into chunks of 999 and recurses on each; a chunk of exactly
            // 999 takes the direct query path below. For 2500 keys this gives calls with 999, 999
            // and 502 keys.
            var _tmpInnerMap = LongSparseArray<ArrayList<Voucher>>(999)
            val _mapSize = _map.size()
            var _tmpIndex = 0
            var _mapIndexInner = 0
            while (_tmpIndex < _mapSize) {
                val _key = _map.keyAt(_tmpIndex)
                // The same list object is put into the chunk, so vouchers added during the
                // recursive call land in the caller's list.
                _tmpInnerMap.put(_key, _map.valueAt(_tmpIndex))
                _tmpIndex++
                _mapIndexInner++
                if (_mapIndexInner == 999) {
                    attachVouchers(_tmpInnerMap)
                    // A fresh map per chunk keeps the previous batch's keys out of the next query.
                    _tmpInnerMap = LongSparseArray(999)
                    _mapIndexInner = 0
                }
            }
            // Flushes the final partial chunk. When the size is an exact multiple of 999 the
            // counter is 0 here, so no empty call is made.
            if (_mapIndexInner > 0) {
                attachVouchers(_tmpInnerMap)
            }
            return
        }
        // Builds one placeholder per key; for example, three keys give IN (?,?,?).
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `orderId`,`id`,`voucherCode`,`securityCode`,`printPDFUrl`,`isDeliveryConfirmed`,`isClaimed` FROM `Voucher` WHERE `orderId` IN (")
        val _inputSize = _map.size()
        for (_i in 0 until _inputSize) {
            _stringBuilder.append("?")
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",")
            }
        }
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // One bound argument per key; the count never exceeds 999 here, because larger maps took
        // the batching branch.
        val _argCount = 0 + _inputSize
        val _statement = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex = 1
        // Keys are bound in index order starting at position 1, matching the placeholders built
        // above.
        for (_item in 0 until _map.size()) {
            val _item_1 = _map.keyAt(_item)
            _statement.bindLong(_argIndex, _item_1)
            _argIndex++
        }
        // The finally below closes the cursor on every exit, including the early return and any
        // exception.
        val _cursor = DBUtil.query(__db, _statement, false)
        try {
            // If the result has no orderId column there is nothing to group by, so the method
            // returns and leaves every list unchanged.
            val _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                // A row with NULL orderId cannot be matched to a key and is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    val _item_2 = _cursor.getLong(
                        _itemKeyIndex
                    )
                    // Only rows whose orderId is a key in _map are added.
                    val _tmpRelation = _map.get(_item_2)
                    if (_tmpRelation != null) {
                        val _item_3: Voucher
                        // Columns are read by fixed position in the SELECT's order: 0 orderId, 1
                        // id, 2 voucherCode, 3 securityCode, 4 printPDFUrl, 5 isDeliveryConfirmed,
                        // 6 isClaimed. _tmpId therefore holds the orderId.
                        val _tmpId: Long = _cursor.getLong(0)
                        val _tmpId_1: Long?
                        if (_cursor.isNull(1)) {
                            _tmpId_1 = null
                        } else {
                            _tmpId_1 = _cursor.getLong(1)
                        }
                        val _tmpVoucherCode: String?
                        if (_cursor.isNull(2)) {
                            _tmpVoucherCode = null
                        } else {
                            _tmpVoucherCode = _cursor.getString(2)
                        }
                        val _tmpSecurityCode: String?
                        if (_cursor.isNull(3)) {
                            _tmpSecurityCode = null
                        } else {
                            _tmpSecurityCode = _cursor.getString(3)
                        }
                        val _tmpPrintPDFUrl: String?
                        if (_cursor.isNull(4)) {
                            _tmpPrintPDFUrl = null
                        } else {
                            _tmpPrintPDFUrl = _cursor.getString(4)
                        }
                        // Stored flags read back as true for any nonzero value.
                        val _tmpIsDeliveryConfirmed: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(5)
                        _tmpIsDeliveryConfirmed = _tmp != 0
                        val _tmpIsClaimed: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(6)
                        _tmpIsClaimed = _tmp_1 != 0
                        // The three String fields are asserted non-null with !!. A NULL in
                        // voucherCode, securityCode or printPDFUrl throws NullPointerException and
                        // ends the pass with the lists only partly filled.
                        _item_3 = Voucher(
                            _tmpId,
                            _tmpId_1,
                            _tmpVoucherCode!!,
                            _tmpSecurityCode!!,
                            _tmpPrintPDFUrl!!,
                            _tmpIsDeliveryConfirmed,
                            _tmpIsClaimed
                        )
                        _tmpRelation.add(_item_3)
                    }
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Binds one Voucher to seven placeholders in column order; the cast means any non-Voucher
     * element throws ClassCastException.
     */
    class VoucherInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<Any>(database) {
        override fun createQuery(): String {
            // INSERT OR ABORT makes a constraint violation fail the statement instead of replacing
            // the existing row.
            return "INSERT OR ABORT INTO `Voucher` (`orderId`,`id`,`voucherCode`,`securityCode`,`printPDFUrl`,`isDeliveryConfirmed`,`isClaimed`) VALUES (?,?,?,?,?,?,?)"
        }

        override fun bind(stmt: SupportSQLiteStatement, entity: Any) {
            val value = entity as Voucher
            // orderId is bound without a null check, so every inserted voucher carries a concrete
            // order id, which attachVouchers later groups by.
            stmt.bindLong(1, value.orderId)
            val id = value.id
            if (null == id) stmt.bindNull(2) else stmt.bindLong(2, id)
            val voucherCode = value.voucherCode
            if (null == voucherCode) stmt.bindNull(3) else stmt.bindString(3, voucherCode)
            val securityCode = value.securityCode
            if (null == securityCode) stmt.bindNull(4) else stmt.bindString(4, securityCode)
            val printPDFUrl = value.printPDFUrl
            if (null == printPDFUrl) stmt.bindNull(5) else stmt.bindString(5, printPDFUrl)
            // Flags are stored as 1 or 0; attachVouchers reads any nonzero value back as true.
            val tmp = if (value.isDeliveryConfirmed) 1 else 0
            stmt.bindLong(6, tmp.toLong())
            val tmp_1 = if (value.isClaimed) 1 else 0
            stmt.bindLong(7, tmp_1.toLong())
        }
    }

    /**
     * Deletes by id only; every other Order field is ignored.
     */
    class OrderDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery(): String {
            return "DELETE FROM `Order` WHERE `id` = ?"
        }

        override fun bind(stmt: SupportSQLiteStatement, entity: Any) {
            val orderId = (entity as Order).id
            // A null id binds NULL, which matches no row, so the delete then removes nothing.
            if (null == orderId) stmt.bindNull(1) else stmt.bindLong(1, orderId)
        }
    }
}
