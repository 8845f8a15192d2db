/*
 * Reads and writes the Deal table through Room, turning each row into a Deal2 and each Deal2 back
 * into a row. The constructor builds one insert adapter and a set of reusable delete and update
 * statements, and the methods borrow them on each call, running every write inside its own
 * transaction. The list readers query synchronously, copy all 32 columns into new Deal2 objects,
 * and release the cursor and the query before returning. The LiveData, paging and provider methods
 * only prepare a query and pass it on. Most reads and deletes filter on dealType and on
 * isDeliveryMerchantDeal = 0, so the values a row is written with decide which methods can see it.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.converter.DateConverter;
import app.model.Deal2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DealDaoImpl extends DealDao {
    /**
     * Database that every query and transaction in this class runs against. It is the same object
     * as __db; the methods below reach it through this name.
     */
    public final RoomDatabase database;

    /**
     * Writes whole Deal2 rows with INSERT OR REPLACE. onItems writes through it, and its bind
     * method fixes the column-to-placeholder mapping.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Reusable UPDATE that sets totalBought for one dealId among dealType 0 rows that are not
     * delivery-merchant rows. setFavorite binds and runs it.
     */
    public final UpdateTotalBoughtStatement updateTotalBoughtStatement;

    /**
     * Reusable DELETE for dealType 0 rows flagged isSearchResult = 1, run by clearHistory. It
     * removes the same rows that getRecent returns.
     */
    public final DeleteSearchResultsStatement deleteSearchResultsStatement;

    /**
     * Reusable DELETE for dealType 0 subcategory rows of one dealCategory and productCategory
     * pair, run by updateDeals with both values bound.
     */
    public final DeleteSubcategoryDealsStatement deleteSubcategoryDealsStatement;

    /**
     * Reusable DELETE with no WHERE clause, run by clearAll. It empties the whole Deal table.
     */
    public final DeleteAllDealsStatement deleteAllDealsStatement;

    /**
     * Deletes dealType 10 rows whose isDeliveryMerchantDeal is 0; clearPending runs it.
     */
    public final DeleteType10DealsStatement deleteType10DealsStatement;

    /**
     * Deletes dealType 20 rows whose isDeliveryMerchantDeal is 0; clearFavorites runs it.
     */
    public final DeleteType20DealsStatement deleteType20DealsStatement;

    /**
     * Deletes dealType 30 rows whose isDeliveryMerchantDeal is 0; clearHidden runs it.
     */
    public final DeleteType30DealsStatement deleteType30DealsStatement;

    /**
     * Deletes dealType 40 rows whose isDeliveryMerchantDeal is 0; clearExpired runs it.
     */
    public final DeleteType40DealsStatement deleteType40DealsStatement;

    /**
     * Deletes dealType 50 rows whose isDeliveryMerchantDeal is 0; clearLocations runs it.
     */
    public final DeleteType50DealsStatement deleteType50DealsStatement;

    /**
     * DELETE whose dealType comes from a bound argument. deleteById binds its int parameter here
     * as the type, so it removes every matching row, not one row by id.
     */
    public final DeleteDealsByTypeStatement deleteDealsByTypeStatement;

    /**
     * One DateConverter shared by both bind methods and by every cursor mapping. It turns Date
     * fields into Long timestamps for storage and turns them back on read.
     */
    public final DateConverter typeConverters = new DateConverter();
    // The names the list queries and the paging factory use for the converter and the database.
    public final DateConverter __dateTimeConverter = typeConverters;
    /**
     * All four converter fields are final references to the single instance created above, so they
     * cannot drift apart or be reassigned.
     */
    public final DateConverter dateConverter = typeConverters;
    public final DateConverter converters = typeConverters;
    /**
     * Refers to this same DAO instance.
     */
    public final DealDaoImpl owner = this;
    /**
     * The database given to the constructor, held under a second name alongside database.
     */
    public final RoomDatabase __db;

    /**
     * Builds every adapter and statement holder once against the given database. Room compiles
     * each SQL string only when its statement is first acquired, so constructing this object does
     * not touch the database file.
     */
    public DealDaoImpl(RoomDatabase __db) {
        // Both fields are set to the same RoomDatabase before any adapter is created, because the
        // adapters and statements are built from it on the following lines.
        this.__db = __db;
        this.database = __db;
        // Insert adapter: createQuery supplies the SQL, and bind fills its 32 placeholders from
        // one Deal2 for each item that insert is given.
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // The column order here fixes the placeholder numbers that bind uses: id is 1,
                // dealId is 2, and so on through fullURL at 32. Adding or moving a column means
                // renumbering every bind call after it. OR REPLACE makes an incoming row that
                // collides on the primary key or another unique key replace the stored row instead
                // of aborting the insert.
                return "INSERT OR REPLACE INTO `Deal` (`id`,`dealId`,`metaTitle`,`supplierID`,`supplierName`,`dealCategory`,`isHotelDeal`,`productCategory`,`status`,`title`,`image`,`imageMed`,`rawURL`,`price`,`totalBought`,`showSales`,`discount`,`startDate`,`endDate`,`actualValue`,`longitude`,`latitude`,`isSearchResult`,`isSubcategory`,`isDonationDeal`,`dealType`,`serviceMode`,`isTelvaTix`,`isDeliveryMerchantDeal`,`supplierLogo`,`categoryName`,`fullURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
                // The adapter is untyped, so each item is cast here; an item that is not a Deal2
                // fails with ClassCastException, and a null item fails on the getId call below.
                final Deal2 value = (Deal2) item;
                // A null id is bound as SQL NULL rather than skipped, which keeps positions 2 to
                // 32 aligned with the column list.
                if (value.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, value.getId());
                }
                // dealId is bound directly with no null branch, unlike the nullable fields around
                // it.
                supportSQLiteStatement.bindLong(2, value.dealId);
                // Each nullable String gets an explicit bindNull, because the platform's
                // bindString does not accept a null value.
                if (value.metaTitle == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, value.metaTitle);
                }
                if (value.getSupplierID() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, value.getSupplierID());
                }
                if (value.supplierName == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, value.supplierName);
                }
                if (value.dealCategory == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    // The Integer is unboxed into bindLong, and the null check above is what
                    // prevents an unboxing NullPointerException.
                    supportSQLiteStatement.bindLong(6, value.dealCategory);
                }
                if (value.isHotelDeal() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, value.isHotelDeal());
                }
                // productCategory is bound as a number with no null branch. getDealEntry and
                // updateDeals match on it together with dealCategory.
                supportSQLiteStatement.bindLong(8, value.productCategory);
                if (value.status == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, value.status);
                }
                if (value.title == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, value.title);
                }
                if (value.image == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, value.image);
                }
                if (value.imageMed == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, value.imageMed);
                }
                if (value.rawURL == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, value.rawURL);
                }
                // Positions 14 to 17, price through discount, are bound straight as numbers.
                supportSQLiteStatement.bindLong(14, value.price);
                // totalBought is also the one column that setFavorite later changes in place
                // without rewriting the rest of the row.
                supportSQLiteStatement.bindLong(15, value.totalBought);
                supportSQLiteStatement.bindLong(16, value.showSales);
                supportSQLiteStatement.bindLong(17, value.discount);
                final Long _tmp;
                // startDate is converted by the shared converter to a Long timestamp. When the
                // converter yields null, position 18 gets NULL rather than a number.
                _tmp = typeConverters.dateToTimestamp(value.startDate);
                if (_tmp == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, _tmp);
                }
                final Long _tmp_1;
                // endDate takes the same path as startDate, at position 19.
                _tmp_1 = typeConverters.dateToTimestamp(value.endDate);
                if (_tmp_1 == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, _tmp_1);
                }
                supportSQLiteStatement.bindLong(20, value.actualValue);
                // Longitude and latitude are bound as text, exactly as the Deal2 fields hold them,
                // not as numbers.
                if (value.longitude == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, value.longitude);
                }
                if (value.latitude == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, value.latitude);
                }
                final int _tmp_2;
                // Booleans are stored as 1 or 0; for example, an isSearchResult of true becomes 1.
                // The readers turn any nonzero value back into true.
                _tmp_2 = value.isSearchResult ? 1 : 0;
                supportSQLiteStatement.bindLong(23, _tmp_2);
                final int _tmp_3;
                // isSubcategory separates the paged main list, which requires 0, from the rows
                // that getDealEntry and updateDeals work on, which require 1.
                _tmp_3 = value.isSubcategory ? 1 : 0;
                supportSQLiteStatement.bindLong(24, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isDonationDeal ? 1 : 0;
                supportSQLiteStatement.bindLong(25, _tmp_4);
                // dealType at position 26 is the column that almost every read and bulk delete in
                // this class filters on, so the value written here decides which list a row shows
                // up in.
                supportSQLiteStatement.bindLong(26, value.dealType);
                if (value.serviceMode == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, value.serviceMode);
                }
                // isTelvaTix and isDeliveryMerchantDeal are bound unchanged. Most reads keep only
                // rows where isDeliveryMerchantDeal is 0, so a row written with any other value
                // drops out of every list except getDealEntry's.
                supportSQLiteStatement.bindLong(28, value.isTelvaTix);
                supportSQLiteStatement.bindLong(29, value.isDeliveryMerchantDeal);
                if (value.supplierLogo == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindString(30, value.supplierLogo);
                }
                if (value.categoryName == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindString(31, value.categoryName);
                }
                // fullURL is the 32nd and last value. The number of bound positions must equal the
                // 32 placeholders in createQuery.
                if (value.fullURL == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, value.fullURL);
                }
            }
        };
        // The delete-by-id and update adapters are created but never stored
        new DeleteDealAdapter(__db);
        // Update adapter: it binds the same 32 SET values as the insert, plus a 33rd value, the id
        // again, for the WHERE clause.
        new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public final String createQuery() {
                // The row is chosen by WHERE id = ? at position 33, so a Deal2 with a null id
                // matches no row, because id = NULL is never true in SQL. OR REPLACE resolves a
                // unique-key conflict caused by the new values by deleting the row that conflicts.
                return "UPDATE OR REPLACE `Deal` SET `id` = ?,`dealId` = ?,`metaTitle` = ?,`supplierID` = ?,`supplierName` = ?,`dealCategory` = ?,`isHotelDeal` = ?,`productCategory` = ?,`status` = ?,`title` = ?,`image` = ?,`imageMed` = ?,`rawURL` = ?,`price` = ?,`totalBought` = ?,`showSales` = ?,`discount` = ?,`startDate` = ?,`endDate` = ?,`actualValue` = ?,`longitude` = ?,`latitude` = ?,`isSearchResult` = ?,`isSubcategory` = ?,`isDonationDeal` = ?,`dealType` = ?,`serviceMode` = ?,`isTelvaTix` = ?,`isDeliveryMerchantDeal` = ?,`supplierLogo` = ?,`categoryName` = ?,`fullURL` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object item) {
                // The same untyped cast as in the insert adapter; any non-Deal2 item fails here.
                final Deal2 value = (Deal2) item;
                // Positions 1 to 32 follow the same column order as the insert adapter's bind, so
                // the two bind methods have to be changed together.
                if (value.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, value.getId());
                }
                // As in the insert, dealId and the other fields without a null branch are bound
                // directly.
                supportSQLiteStatement.bindLong(2, value.dealId);
                if (value.metaTitle == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, value.metaTitle);
                }
                if (value.getSupplierID() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, value.getSupplierID());
                }
                if (value.supplierName == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, value.supplierName);
                }
                if (value.dealCategory == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, value.dealCategory);
                }
                if (value.isHotelDeal() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, value.isHotelDeal());
                }
                supportSQLiteStatement.bindLong(8, value.productCategory);
                if (value.status == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, value.status);
                }
                if (value.title == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, value.title);
                }
                if (value.image == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, value.image);
                }
                if (value.imageMed == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, value.imageMed);
                }
                if (value.rawURL == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, value.rawURL);
                }
                supportSQLiteStatement.bindLong(14, value.price);
                supportSQLiteStatement.bindLong(15, value.totalBought);
                supportSQLiteStatement.bindLong(16, value.showSales);
                supportSQLiteStatement.bindLong(17, value.discount);
                final Long _tmp;
                // Dates go through the same shared converter, so an insert and an update store the
                // same timestamp for the same Date.
                _tmp = typeConverters.dateToTimestamp(value.startDate);
                if (_tmp == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = typeConverters.dateToTimestamp(value.endDate);
                if (_tmp_1 == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, _tmp_1);
                }
                supportSQLiteStatement.bindLong(20, value.actualValue);
                if (value.longitude == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, value.longitude);
                }
                if (value.latitude == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, value.latitude);
                }
                final int _tmp_2;
                _tmp_2 = value.isSearchResult ? 1 : 0;
                supportSQLiteStatement.bindLong(23, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isSubcategory ? 1 : 0;
                supportSQLiteStatement.bindLong(24, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isDonationDeal ? 1 : 0;
                supportSQLiteStatement.bindLong(25, _tmp_4);
                supportSQLiteStatement.bindLong(26, value.dealType);
                if (value.serviceMode == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, value.serviceMode);
                }
                supportSQLiteStatement.bindLong(28, value.isTelvaTix);
                supportSQLiteStatement.bindLong(29, value.isDeliveryMerchantDeal);
                if (value.supplierLogo == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindString(30, value.supplierLogo);
                }
                if (value.categoryName == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindString(31, value.categoryName);
                }
                if (value.fullURL == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, value.fullURL);
                }
                // Position 33 repeats the id for the WHERE clause. Because SET id = ? at position
                // 1 receives that same value, the row's key does not change.
                if (value.getId() == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindLong(33, value.getId());
                }
            }
        };
        // One reusable statement holder per fixed write. Each is borrowed with acquire() and handed
        // back with release().
        this.updateTotalBoughtStatement = new UpdateTotalBoughtStatement(__db);
        // Each holder keeps only its SQL until the first acquire; the fields let the write methods
        // below reuse one compiled statement across calls.
        this.deleteSearchResultsStatement = new DeleteSearchResultsStatement(__db);
        this.deleteSubcategoryDealsStatement = new DeleteSubcategoryDealsStatement(__db);
        this.deleteAllDealsStatement = new DeleteAllDealsStatement(__db);
        this.deleteType10DealsStatement = new DeleteType10DealsStatement(__db);
        this.deleteType20DealsStatement = new DeleteType20DealsStatement(__db);
        this.deleteType30DealsStatement = new DeleteType30DealsStatement(__db);
        this.deleteType40DealsStatement = new DeleteType40DealsStatement(__db);
        this.deleteType50DealsStatement = new DeleteType50DealsStatement(__db);
        this.deleteDealsByTypeStatement = new DeleteDealsByTypeStatement(__db);
        // Created but never stored
        new DeleteDeliveryMerchantDealsStatement(__db);
    }

    /**
     * Returns a DealType50Provider over dealType 50 rows whose isDeliveryMerchantDeal is 0. No
     * query runs here: the acquired RoomSQLiteQuery is handed to the provider together with this
     * DAO, and this method does not release it.
     */
    @Override
    public DealType50Provider getOverview() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 50 AND isDeliveryMerchantDeal = 0";
        // acquire with 0 arguments takes a RoomSQLiteQuery from Room's pool. Pooled queries are
        // meant to go back through release, which this method leaves to the object it hands the
        // query to.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DealType50Provider(this,_statement);
    }

    /**
     * The statement is acquired once, when the factory is made, and is shared by every loader the
     * factory creates; this method never releases it.
     */
    @Override
    public DataSource.Factory<Integer, Deal2> getPagedDeals() {
        // Paged source over the main list: dealType 0, excluding subcategory and delivery-merchant
        // rows. Each create() call builds a new loader on the same statement, so a refresh gets a fresh
        // loader.
        final String _sql = "SELECT * FROM Deal WHERE isSubcategory = 0 AND dealType = 0 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return new DataSource.Factory<Integer, Deal2>() {
            @Override
            public final DataSource create() {
                return new DealListLoader(DealDaoImpl.this, database, _statement, "Deal");
            }
        };
    }

    /**
     * LiveData over the same dealType 20 rows that getFavorites reads. Room's invalidation tracker
     * recomputes the value through DealListQueryTask whenever the Deal table changes while the
     * LiveData has active observers, so writes through any method of this class can trigger a
     * reload.
     */
    @Override
    public LiveData observeFavorites() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 20 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        // Only the Deal table is registered, so changes to other tables never cause a recompute.
        // The query object goes to the task and is not released here.
        return database.getInvalidationTracker().createLiveData(new String[] { "Deal" }, new DealListQueryTask(this, _statement));
    }

    /**
     * Reads dealType 20 rows synchronously on the calling thread and maps each one into a new
     * Deal2. An empty result gives an empty list, never null. Room's query path throws on the main
     * thread unless the database was built to allow main-thread queries.
     */
    @Override
    public ArrayList getFavorites() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 20 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard: it throws IllegalStateException when this thread carries the coroutine
        // context of a suspending transaction without being inside that transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        // The try/finally closes the cursor and returns the query to Room's pool even when mapping
        // throws; skipping either step would leak a cursor or a pooled query.
        try {
            // Each column position is looked up by name once, before the loop, and reused for
            // every row. A missing column throws IllegalArgumentException here instead of silently
            // reading the wrong field, and looking up by name keeps the mapping independent of the
            // table's physical column order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMed");
            final int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            final int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(_cursor, "showSales");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actualValue");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfIsSearchResult = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullURL");
            // The list is presized to the row count, so it does not have to grow while it fills.
            final ArrayList<Deal2> _result = new ArrayList<Deal2>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once,
            // and the loop exits at once on an empty result.
            while(_cursor.moveToNext()) {
                final Deal2 _item;
                final Long _tmpRowId;
                // id is nullable here: a NULL id becomes a null Long rather than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpDealId;
                // dealId is read without an isNull check; on Android's SQLite cursors a NULL in
                // that column would read as 0.
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final String _tmpMetaTitle;
                // Each String column is checked with isNull first, so a stored NULL becomes a Java
                // null field on the Deal2.
                if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                    _tmpMetaTitle = null;
                } else {
                    _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
                }
                final String _tmpSupplierId;
                if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                    _tmpSupplierId = null;
                } else {
                    _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
                }
                final String _tmpSupplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    _tmpSupplierName = null;
                } else {
                    _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }
                // dealCategory, isHotelDeal and status come back as Integer, so that NULL stays
                // distinguishable from 0, which mirrors their null branches in the bind methods.
                final Integer _tmpDealCategory;
                if (_cursor.isNull(_cursorIndexOfDealCategory)) {
                    _tmpDealCategory = null;
                } else {
                    _tmpDealCategory = _cursor.getInt(_cursorIndexOfDealCategory);
                }
                final Integer _tmpHotelDeal;
                if (_cursor.isNull(_cursorIndexOfHotelDeal)) {
                    _tmpHotelDeal = null;
                } else {
                    _tmpHotelDeal = _cursor.getInt(_cursorIndexOfHotelDeal);
                }
                final int _tmpProductCategory;
                // productCategory is read as a plain int, matching its bind without a null branch.
                _tmpProductCategory = _cursor.getInt(_cursorIndexOfProductCategory);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpImageMed;
                if (_cursor.isNull(_cursorIndexOfImageMed)) {
                    _tmpImageMed = null;
                } else {
                    _tmpImageMed = _cursor.getString(_cursorIndexOfImageMed);
                }
                final String _tmpRawURL;
                if (_cursor.isNull(_cursorIndexOfRawURL)) {
                    _tmpRawURL = null;
                } else {
                    _tmpRawURL = _cursor.getString(_cursorIndexOfRawURL);
                }
                final int _tmpPrice;
                // price, totalBought, showSales and discount are read as plain ints, with no NULL
                // handling.
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final int _tmpTotalBought;
                _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                final int _tmpShowSales;
                _tmpShowSales = _cursor.getInt(_cursorIndexOfShowSales);
                final int _tmpDiscount;
                _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                final Date _tmpStartDate;
                final Long _tmp;
                // A NULL column is read as a null timestamp, so a stored NULL date comes back as a
                // null Date.
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                // endDate follows the same NULL-to-converter path as startDate above.
                _tmpEndDate = typeConverters.fromTimestamp(_tmp_1);
                final int _tmpActualValue;
                _tmpActualValue = _cursor.getInt(_cursorIndexOfActualValue);
                final String _tmpLongitude;
                // The coordinates come back as text, matching how both adapters bind them.
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final boolean _tmpIsSearchResult;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearchResult);
                // Any nonzero stored value reads as true: for example, 2 gives true, and only 0
                // gives false.
                _tmpIsSearchResult = _tmp_2 != 0;
                final boolean _tmpIsSubcategory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubcategory);
                _tmpIsSubcategory = _tmp_3 != 0;
                final boolean _tmpIsDonationDeal;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDonationDeal);
                _tmpIsDonationDeal = _tmp_4 != 0;
                final int _tmpDealType;
                // Because of the WHERE clause, dealType here is always 20, but it is still copied
                // into the Deal2.
                _tmpDealType = _cursor.getInt(_cursorIndexOfDealType);
                final String _tmpServiceMode;
                if (_cursor.isNull(_cursorIndexOfServiceMode)) {
                    _tmpServiceMode = null;
                } else {
                    _tmpServiceMode = _cursor.getString(_cursorIndexOfServiceMode);
                }
                final int _tmpIsTelvaTix;
                _tmpIsTelvaTix = _cursor.getInt(_cursorIndexOfIsTelvaTix);
                final int _tmpIsDeliveryMerchantDeal;
                // The WHERE clause also fixes this flag at 0 for every row in this result.
                _tmpIsDeliveryMerchantDeal = _cursor.getInt(_cursorIndexOfIsDeliveryMerchantDeal);
                final String _tmpSupplierLogo;
                if (_cursor.isNull(_cursorIndexOfSupplierLogo)) {
                    _tmpSupplierLogo = null;
                } else {
                    _tmpSupplierLogo = _cursor.getString(_cursorIndexOfSupplierLogo);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpFullURL;
                if (_cursor.isNull(_cursorIndexOfFullURL)) {
                    _tmpFullURL = null;
                } else {
                    _tmpFullURL = _cursor.getString(_cursorIndexOfFullURL);
                }
                // The constructor arguments are positional and follow the column order of the
                // insert SQL. Swapping two arguments of the same type, such as price and
                // totalBought, would still compile but would silently exchange the fields.
                _item = new Deal2(_tmpRowId, _tmpDealId, _tmpMetaTitle, _tmpSupplierId, _tmpSupplierName, _tmpDealCategory, _tmpHotelDeal, _tmpProductCategory, _tmpStatus, _tmpTitle, _tmpImage, _tmpImageMed, _tmpRawURL, _tmpPrice, _tmpTotalBought, _tmpShowSales, _tmpDiscount, _tmpStartDate, _tmpEndDate, _tmpActualValue, _tmpLongitude, _tmpLatitude, _tmpIsSearchResult, _tmpIsSubcategory, _tmpIsDonationDeal, _tmpDealType, _tmpServiceMode, _tmpIsTelvaTix, _tmpIsDeliveryMerchantDeal, _tmpSupplierLogo, _tmpCategoryName, _tmpFullURL);
                _result.add(_item);
            }
            // The list is complete before the finally block runs, and each Deal2 holds plain
            // copied values, so closing the cursor afterwards leaves the result intact.
            return _result;
        } finally {
            // The cursor is closed first, and then the query goes back to the pool. After release
            // the same RoomSQLiteQuery object can be handed to another caller, so it must not be
            // used again here.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same mapping as getFavorites, but for dealType 0 rows. Unlike getPagedDeals, it keeps rows
     * with isSubcategory set, so subcategory rows appear here too.
     */
    @Override
    public ArrayList getAll() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 0 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // The indexes are looked up again on each call because each call opens a new cursor;
            // nothing is cached between calls.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMed");
            final int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            final int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(_cursor, "showSales");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actualValue");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfIsSearchResult = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullURL");
            final ArrayList<Deal2> _result = new ArrayList<Deal2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Deal2 _item;
                final Long _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpDealId;
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final String _tmpMetaTitle;
                if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                    _tmpMetaTitle = null;
                } else {
                    _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
                }
                final String _tmpSupplierId;
                if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                    _tmpSupplierId = null;
                } else {
                    _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
                }
                final String _tmpSupplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    _tmpSupplierName = null;
                } else {
                    _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }
                final Integer _tmpDealCategory;
                if (_cursor.isNull(_cursorIndexOfDealCategory)) {
                    _tmpDealCategory = null;
                } else {
                    _tmpDealCategory = _cursor.getInt(_cursorIndexOfDealCategory);
                }
                final Integer _tmpHotelDeal;
                if (_cursor.isNull(_cursorIndexOfHotelDeal)) {
                    _tmpHotelDeal = null;
                } else {
                    _tmpHotelDeal = _cursor.getInt(_cursorIndexOfHotelDeal);
                }
                final int _tmpProductCategory;
                _tmpProductCategory = _cursor.getInt(_cursorIndexOfProductCategory);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpImageMed;
                if (_cursor.isNull(_cursorIndexOfImageMed)) {
                    _tmpImageMed = null;
                } else {
                    _tmpImageMed = _cursor.getString(_cursorIndexOfImageMed);
                }
                final String _tmpRawURL;
                if (_cursor.isNull(_cursorIndexOfRawURL)) {
                    _tmpRawURL = null;
                } else {
                    _tmpRawURL = _cursor.getString(_cursorIndexOfRawURL);
                }
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final int _tmpTotalBought;
                _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                final int _tmpShowSales;
                _tmpShowSales = _cursor.getInt(_cursorIndexOfShowSales);
                final int _tmpDiscount;
                _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                final Date _tmpStartDate;
                final Long _tmp;
                // Here the NULL check is written as a conditional expression. It gives the same
                // null-or-timestamp Long as the if/else form in getFavorites.
                _tmp = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate);
                _tmpEndDate = typeConverters.fromTimestamp(_tmp_1);
                final int _tmpActualValue;
                _tmpActualValue = _cursor.getInt(_cursorIndexOfActualValue);
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final boolean _tmpIsSearchResult;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearchResult);
                _tmpIsSearchResult = _tmp_2 != 0;
                final boolean _tmpIsSubcategory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubcategory);
                _tmpIsSubcategory = _tmp_3 != 0;
                final boolean _tmpIsDonationDeal;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDonationDeal);
                _tmpIsDonationDeal = _tmp_4 != 0;
                final int _tmpDealType;
                // Every row here has dealType 0 and isDeliveryMerchantDeal 0, because both are in
                // the WHERE clause, while isSubcategory can be either value.
                _tmpDealType = _cursor.getInt(_cursorIndexOfDealType);
                final String _tmpServiceMode;
                if (_cursor.isNull(_cursorIndexOfServiceMode)) {
                    _tmpServiceMode = null;
                } else {
                    _tmpServiceMode = _cursor.getString(_cursorIndexOfServiceMode);
                }
                final int _tmpIsTelvaTix;
                _tmpIsTelvaTix = _cursor.getInt(_cursorIndexOfIsTelvaTix);
                final int _tmpIsDeliveryMerchantDeal;
                _tmpIsDeliveryMerchantDeal = _cursor.getInt(_cursorIndexOfIsDeliveryMerchantDeal);
                final String _tmpSupplierLogo;
                if (_cursor.isNull(_cursorIndexOfSupplierLogo)) {
                    _tmpSupplierLogo = null;
                } else {
                    _tmpSupplierLogo = _cursor.getString(_cursorIndexOfSupplierLogo);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpFullURL;
                if (_cursor.isNull(_cursorIndexOfFullURL)) {
                    _tmpFullURL = null;
                } else {
                    _tmpFullURL = _cursor.getString(_cursorIndexOfFullURL);
                }
                // The argument order is the same as in getFavorites. Any change to the Deal2
                // constructor has to be made in every copy of this mapping in this class.
                _item = new Deal2(_tmpRowId, _tmpDealId, _tmpMetaTitle, _tmpSupplierId, _tmpSupplierName, _tmpDealCategory, _tmpHotelDeal, _tmpProductCategory, _tmpStatus, _tmpTitle, _tmpImage, _tmpImageMed, _tmpRawURL, _tmpPrice, _tmpTotalBought, _tmpShowSales, _tmpDiscount, _tmpStartDate, _tmpEndDate, _tmpActualValue, _tmpLongitude, _tmpLatitude, _tmpIsSearchResult, _tmpIsSubcategory, _tmpIsDonationDeal, _tmpDealType, _tmpServiceMode, _tmpIsTelvaTix, _tmpIsDeliveryMerchantDeal, _tmpSupplierLogo, _tmpCategoryName, _tmpFullURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns dealType 0 rows flagged isSearchResult = 1 and not delivery-merchant rows. These are
     * the same rows that getSnapshot pages over and that clearHistory deletes.
     */
    @Override
    public ArrayList getRecent() {
        final String _sql = "SELECT * FROM Deal WHERE isSearchResult = 1 AND dealType = 0 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Looking up by name, as in the other readers, keeps this mapping independent of the
            // table's physical column order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMed");
            final int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            final int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(_cursor, "showSales");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actualValue");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfIsSearchResult = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullURL");
            // When there are no search-result rows, the list is created with capacity 0 and
            // returned empty.
            final ArrayList<Deal2> _result = new ArrayList<Deal2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Deal2 _item;
                final Long _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpDealId;
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final String _tmpMetaTitle;
                if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                    _tmpMetaTitle = null;
                } else {
                    _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
                }
                final String _tmpSupplierId;
                if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                    _tmpSupplierId = null;
                } else {
                    _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
                }
                final String _tmpSupplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    _tmpSupplierName = null;
                } else {
                    _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }
                final Integer _tmpDealCategory;
                if (_cursor.isNull(_cursorIndexOfDealCategory)) {
                    _tmpDealCategory = null;
                } else {
                    _tmpDealCategory = _cursor.getInt(_cursorIndexOfDealCategory);
                }
                final Integer _tmpHotelDeal;
                if (_cursor.isNull(_cursorIndexOfHotelDeal)) {
                    _tmpHotelDeal = null;
                } else {
                    _tmpHotelDeal = _cursor.getInt(_cursorIndexOfHotelDeal);
                }
                final int _tmpProductCategory;
                _tmpProductCategory = _cursor.getInt(_cursorIndexOfProductCategory);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpImageMed;
                if (_cursor.isNull(_cursorIndexOfImageMed)) {
                    _tmpImageMed = null;
                } else {
                    _tmpImageMed = _cursor.getString(_cursorIndexOfImageMed);
                }
                final String _tmpRawURL;
                if (_cursor.isNull(_cursorIndexOfRawURL)) {
                    _tmpRawURL = null;
                } else {
                    _tmpRawURL = _cursor.getString(_cursorIndexOfRawURL);
                }
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final int _tmpTotalBought;
                _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                final int _tmpShowSales;
                _tmpShowSales = _cursor.getInt(_cursorIndexOfShowSales);
                final int _tmpDiscount;
                _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                final Date _tmpStartDate;
                final Long _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate);
                _tmpEndDate = typeConverters.fromTimestamp(_tmp_1);
                final int _tmpActualValue;
                _tmpActualValue = _cursor.getInt(_cursorIndexOfActualValue);
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final boolean _tmpIsSearchResult;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearchResult);
                // The WHERE clause keeps only a stored 1, while this line maps any nonzero value
                // to true. Rows written by the adapters above only ever hold 0 or 1, so the two
                // agree.
                _tmpIsSearchResult = _tmp_2 != 0;
                final boolean _tmpIsSubcategory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubcategory);
                _tmpIsSubcategory = _tmp_3 != 0;
                final boolean _tmpIsDonationDeal;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDonationDeal);
                _tmpIsDonationDeal = _tmp_4 != 0;
                final int _tmpDealType;
                _tmpDealType = _cursor.getInt(_cursorIndexOfDealType);
                final String _tmpServiceMode;
                if (_cursor.isNull(_cursorIndexOfServiceMode)) {
                    _tmpServiceMode = null;
                } else {
                    _tmpServiceMode = _cursor.getString(_cursorIndexOfServiceMode);
                }
                final int _tmpIsTelvaTix;
                _tmpIsTelvaTix = _cursor.getInt(_cursorIndexOfIsTelvaTix);
                final int _tmpIsDeliveryMerchantDeal;
                _tmpIsDeliveryMerchantDeal = _cursor.getInt(_cursorIndexOfIsDeliveryMerchantDeal);
                final String _tmpSupplierLogo;
                if (_cursor.isNull(_cursorIndexOfSupplierLogo)) {
                    _tmpSupplierLogo = null;
                } else {
                    _tmpSupplierLogo = _cursor.getString(_cursorIndexOfSupplierLogo);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpFullURL;
                if (_cursor.isNull(_cursorIndexOfFullURL)) {
                    _tmpFullURL = null;
                } else {
                    _tmpFullURL = _cursor.getString(_cursorIndexOfFullURL);
                }
                _item = new Deal2(_tmpRowId, _tmpDealId, _tmpMetaTitle, _tmpSupplierId, _tmpSupplierName, _tmpDealCategory, _tmpHotelDeal, _tmpProductCategory, _tmpStatus, _tmpTitle, _tmpImage, _tmpImageMed, _tmpRawURL, _tmpPrice, _tmpTotalBought, _tmpShowSales, _tmpDiscount, _tmpStartDate, _tmpEndDate, _tmpActualValue, _tmpLongitude, _tmpLatitude, _tmpIsSearchResult, _tmpIsSubcategory, _tmpIsDonationDeal, _tmpDealType, _tmpServiceMode, _tmpIsTelvaTix, _tmpIsDeliveryMerchantDeal, _tmpSupplierLogo, _tmpCategoryName, _tmpFullURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads dealType 30 rows once. observeHidden delivers the same set as LiveData, and
     * clearHidden deletes it.
     */
    @Override
    public ArrayList getHidden() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 30 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMed");
            final int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            final int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(_cursor, "showSales");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actualValue");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfIsSearchResult = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullURL");
            final ArrayList<Deal2> _result = new ArrayList<Deal2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Deal2 _item;
                final Long _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpDealId;
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final String _tmpMetaTitle;
                if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                    _tmpMetaTitle = null;
                } else {
                    _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
                }
                final String _tmpSupplierId;
                if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                    _tmpSupplierId = null;
                } else {
                    _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
                }
                final String _tmpSupplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    _tmpSupplierName = null;
                } else {
                    _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }
                final Integer _tmpDealCategory;
                if (_cursor.isNull(_cursorIndexOfDealCategory)) {
                    _tmpDealCategory = null;
                } else {
                    _tmpDealCategory = _cursor.getInt(_cursorIndexOfDealCategory);
                }
                final Integer _tmpHotelDeal;
                if (_cursor.isNull(_cursorIndexOfHotelDeal)) {
                    _tmpHotelDeal = null;
                } else {
                    _tmpHotelDeal = _cursor.getInt(_cursorIndexOfHotelDeal);
                }
                final int _tmpProductCategory;
                _tmpProductCategory = _cursor.getInt(_cursorIndexOfProductCategory);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpImageMed;
                if (_cursor.isNull(_cursorIndexOfImageMed)) {
                    _tmpImageMed = null;
                } else {
                    _tmpImageMed = _cursor.getString(_cursorIndexOfImageMed);
                }
                final String _tmpRawURL;
                if (_cursor.isNull(_cursorIndexOfRawURL)) {
                    _tmpRawURL = null;
                } else {
                    _tmpRawURL = _cursor.getString(_cursorIndexOfRawURL);
                }
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final int _tmpTotalBought;
                _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                final int _tmpShowSales;
                _tmpShowSales = _cursor.getInt(_cursorIndexOfShowSales);
                final int _tmpDiscount;
                _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                final Date _tmpStartDate;
                final Long _tmp;
                // A NULL startDate never reaches getLong; in that case the converter receives
                // null.
                _tmp = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate);
                _tmpEndDate = typeConverters.fromTimestamp(_tmp_1);
                final int _tmpActualValue;
                _tmpActualValue = _cursor.getInt(_cursorIndexOfActualValue);
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final boolean _tmpIsSearchResult;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearchResult);
                _tmpIsSearchResult = _tmp_2 != 0;
                final boolean _tmpIsSubcategory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubcategory);
                _tmpIsSubcategory = _tmp_3 != 0;
                final boolean _tmpIsDonationDeal;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDonationDeal);
                _tmpIsDonationDeal = _tmp_4 != 0;
                final int _tmpDealType;
                _tmpDealType = _cursor.getInt(_cursorIndexOfDealType);
                final String _tmpServiceMode;
                if (_cursor.isNull(_cursorIndexOfServiceMode)) {
                    _tmpServiceMode = null;
                } else {
                    _tmpServiceMode = _cursor.getString(_cursorIndexOfServiceMode);
                }
                final int _tmpIsTelvaTix;
                _tmpIsTelvaTix = _cursor.getInt(_cursorIndexOfIsTelvaTix);
                final int _tmpIsDeliveryMerchantDeal;
                _tmpIsDeliveryMerchantDeal = _cursor.getInt(_cursorIndexOfIsDeliveryMerchantDeal);
                final String _tmpSupplierLogo;
                if (_cursor.isNull(_cursorIndexOfSupplierLogo)) {
                    _tmpSupplierLogo = null;
                } else {
                    _tmpSupplierLogo = _cursor.getString(_cursorIndexOfSupplierLogo);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpFullURL;
                if (_cursor.isNull(_cursorIndexOfFullURL)) {
                    _tmpFullURL = null;
                } else {
                    _tmpFullURL = _cursor.getString(_cursorIndexOfFullURL);
                }
                _item = new Deal2(_tmpRowId, _tmpDealId, _tmpMetaTitle, _tmpSupplierId, _tmpSupplierName, _tmpDealCategory, _tmpHotelDeal, _tmpProductCategory, _tmpStatus, _tmpTitle, _tmpImage, _tmpImageMed, _tmpRawURL, _tmpPrice, _tmpTotalBought, _tmpShowSales, _tmpDiscount, _tmpStartDate, _tmpEndDate, _tmpActualValue, _tmpLongitude, _tmpLatitude, _tmpIsSearchResult, _tmpIsSubcategory, _tmpIsDonationDeal, _tmpDealType, _tmpServiceMode, _tmpIsTelvaTix, _tmpIsDeliveryMerchantDeal, _tmpSupplierLogo, _tmpCategoryName, _tmpFullURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData form of getHidden, computed by DealListQueryTaskAlt. The tracker watches only the
     * Deal table, so changes elsewhere do not trigger a reload. The query object is passed on and
     * not released here.
     */
    @Override
    public LiveData observeHidden() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 30 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return database.getInvalidationTracker().createLiveData(new String[] { "Deal" }, new DealListQueryTaskAlt(this, _statement));
    }

    /**
     * Reads dealType 40 rows once. observeAll and clearExpired use the same filter.
     */
    @Override
    public ArrayList getExpired() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 40 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMed");
            final int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            final int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(_cursor, "showSales");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actualValue");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfIsSearchResult = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullURL");
            final ArrayList<Deal2> _result = new ArrayList<Deal2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Deal2 _item;
                final Long _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpDealId;
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final String _tmpMetaTitle;
                if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                    _tmpMetaTitle = null;
                } else {
                    _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
                }
                final String _tmpSupplierId;
                if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                    _tmpSupplierId = null;
                } else {
                    _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
                }
                final String _tmpSupplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    _tmpSupplierName = null;
                } else {
                    _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }
                final Integer _tmpDealCategory;
                if (_cursor.isNull(_cursorIndexOfDealCategory)) {
                    _tmpDealCategory = null;
                } else {
                    _tmpDealCategory = _cursor.getInt(_cursorIndexOfDealCategory);
                }
                final Integer _tmpHotelDeal;
                if (_cursor.isNull(_cursorIndexOfHotelDeal)) {
                    _tmpHotelDeal = null;
                } else {
                    _tmpHotelDeal = _cursor.getInt(_cursorIndexOfHotelDeal);
                }
                final int _tmpProductCategory;
                _tmpProductCategory = _cursor.getInt(_cursorIndexOfProductCategory);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpImageMed;
                if (_cursor.isNull(_cursorIndexOfImageMed)) {
                    _tmpImageMed = null;
                } else {
                    _tmpImageMed = _cursor.getString(_cursorIndexOfImageMed);
                }
                final String _tmpRawURL;
                if (_cursor.isNull(_cursorIndexOfRawURL)) {
                    _tmpRawURL = null;
                } else {
                    _tmpRawURL = _cursor.getString(_cursorIndexOfRawURL);
                }
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final int _tmpTotalBought;
                // totalBought, the column that setFavorite updates in place, is read here as an
                // int.
                _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                final int _tmpShowSales;
                _tmpShowSales = _cursor.getInt(_cursorIndexOfShowSales);
                final int _tmpDiscount;
                _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                final Date _tmpStartDate;
                final Long _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate);
                _tmpEndDate = typeConverters.fromTimestamp(_tmp_1);
                final int _tmpActualValue;
                _tmpActualValue = _cursor.getInt(_cursorIndexOfActualValue);
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final boolean _tmpIsSearchResult;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearchResult);
                _tmpIsSearchResult = _tmp_2 != 0;
                final boolean _tmpIsSubcategory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubcategory);
                _tmpIsSubcategory = _tmp_3 != 0;
                final boolean _tmpIsDonationDeal;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDonationDeal);
                _tmpIsDonationDeal = _tmp_4 != 0;
                final int _tmpDealType;
                _tmpDealType = _cursor.getInt(_cursorIndexOfDealType);
                final String _tmpServiceMode;
                if (_cursor.isNull(_cursorIndexOfServiceMode)) {
                    _tmpServiceMode = null;
                } else {
                    _tmpServiceMode = _cursor.getString(_cursorIndexOfServiceMode);
                }
                final int _tmpIsTelvaTix;
                _tmpIsTelvaTix = _cursor.getInt(_cursorIndexOfIsTelvaTix);
                final int _tmpIsDeliveryMerchantDeal;
                _tmpIsDeliveryMerchantDeal = _cursor.getInt(_cursorIndexOfIsDeliveryMerchantDeal);
                final String _tmpSupplierLogo;
                if (_cursor.isNull(_cursorIndexOfSupplierLogo)) {
                    _tmpSupplierLogo = null;
                } else {
                    _tmpSupplierLogo = _cursor.getString(_cursorIndexOfSupplierLogo);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpFullURL;
                if (_cursor.isNull(_cursorIndexOfFullURL)) {
                    _tmpFullURL = null;
                } else {
                    _tmpFullURL = _cursor.getString(_cursorIndexOfFullURL);
                }
                _item = new Deal2(_tmpRowId, _tmpDealId, _tmpMetaTitle, _tmpSupplierId, _tmpSupplierName, _tmpDealCategory, _tmpHotelDeal, _tmpProductCategory, _tmpStatus, _tmpTitle, _tmpImage, _tmpImageMed, _tmpRawURL, _tmpPrice, _tmpTotalBought, _tmpShowSales, _tmpDiscount, _tmpStartDate, _tmpEndDate, _tmpActualValue, _tmpLongitude, _tmpLatitude, _tmpIsSearchResult, _tmpIsSubcategory, _tmpIsDonationDeal, _tmpDealType, _tmpServiceMode, _tmpIsTelvaTix, _tmpIsDeliveryMerchantDeal, _tmpSupplierLogo, _tmpCategoryName, _tmpFullURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData over dealType 40 rows only, the same rows getExpired reads, not the whole table.
     * DealListQueryTaskSecond computes each value, and the query object stays with it.
     */
    @Override
    public LiveData observeAll() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 40 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return database.getInvalidationTracker().createLiveData(new String[] { "Deal" }, new DealListQueryTaskSecond(this, _statement));
    }

    /**
     * Works like the fixed-type readers, but the dealType comes from the caller. For example,
     * getLimited(20) selects the same rows as getFavorites, and a type that no row has yields an
     * empty list.
     */
    @Override
    public ArrayList getLimited(final int dealType) {
        final String _sql = "SELECT * FROM Deal WHERE dealType = (?)  AND isDeliveryMerchantDeal = 0";
        // The 1 tells Room how many arguments the pooled query must hold. It has to match the
        // single ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Arguments are numbered from 1, so the type binds to the only placeholder; the int widens
        // to long for SQLite.
        _statement.bindLong(_argIndex, dealType);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMed");
            final int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            final int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(_cursor, "showSales");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actualValue");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfIsSearchResult = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullURL");
            final ArrayList<Deal2> _result = new ArrayList<Deal2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Deal2 _item;
                final Long _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpDealId;
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final String _tmpMetaTitle;
                if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                    _tmpMetaTitle = null;
                } else {
                    _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
                }
                final String _tmpSupplierId;
                if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                    _tmpSupplierId = null;
                } else {
                    _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
                }
                final String _tmpSupplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    _tmpSupplierName = null;
                } else {
                    _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }
                final Integer _tmpDealCategory;
                if (_cursor.isNull(_cursorIndexOfDealCategory)) {
                    _tmpDealCategory = null;
                } else {
                    _tmpDealCategory = _cursor.getInt(_cursorIndexOfDealCategory);
                }
                final Integer _tmpHotelDeal;
                if (_cursor.isNull(_cursorIndexOfHotelDeal)) {
                    _tmpHotelDeal = null;
                } else {
                    _tmpHotelDeal = _cursor.getInt(_cursorIndexOfHotelDeal);
                }
                final int _tmpProductCategory;
                _tmpProductCategory = _cursor.getInt(_cursorIndexOfProductCategory);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpImageMed;
                if (_cursor.isNull(_cursorIndexOfImageMed)) {
                    _tmpImageMed = null;
                } else {
                    _tmpImageMed = _cursor.getString(_cursorIndexOfImageMed);
                }
                final String _tmpRawURL;
                if (_cursor.isNull(_cursorIndexOfRawURL)) {
                    _tmpRawURL = null;
                } else {
                    _tmpRawURL = _cursor.getString(_cursorIndexOfRawURL);
                }
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final int _tmpTotalBought;
                _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                final int _tmpShowSales;
                _tmpShowSales = _cursor.getInt(_cursorIndexOfShowSales);
                final int _tmpDiscount;
                _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                final Date _tmpStartDate;
                final Long _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate);
                _tmpEndDate = typeConverters.fromTimestamp(_tmp_1);
                final int _tmpActualValue;
                _tmpActualValue = _cursor.getInt(_cursorIndexOfActualValue);
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final boolean _tmpIsSearchResult;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearchResult);
                _tmpIsSearchResult = _tmp_2 != 0;
                final boolean _tmpIsSubcategory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubcategory);
                _tmpIsSubcategory = _tmp_3 != 0;
                final boolean _tmpIsDonationDeal;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDonationDeal);
                _tmpIsDonationDeal = _tmp_4 != 0;
                final int _tmpDealType;
                // The value read here always equals the dealType argument, because it is the WHERE
                // condition.
                _tmpDealType = _cursor.getInt(_cursorIndexOfDealType);
                final String _tmpServiceMode;
                if (_cursor.isNull(_cursorIndexOfServiceMode)) {
                    _tmpServiceMode = null;
                } else {
                    _tmpServiceMode = _cursor.getString(_cursorIndexOfServiceMode);
                }
                final int _tmpIsTelvaTix;
                _tmpIsTelvaTix = _cursor.getInt(_cursorIndexOfIsTelvaTix);
                final int _tmpIsDeliveryMerchantDeal;
                _tmpIsDeliveryMerchantDeal = _cursor.getInt(_cursorIndexOfIsDeliveryMerchantDeal);
                final String _tmpSupplierLogo;
                if (_cursor.isNull(_cursorIndexOfSupplierLogo)) {
                    _tmpSupplierLogo = null;
                } else {
                    _tmpSupplierLogo = _cursor.getString(_cursorIndexOfSupplierLogo);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpFullURL;
                if (_cursor.isNull(_cursorIndexOfFullURL)) {
                    _tmpFullURL = null;
                } else {
                    _tmpFullURL = _cursor.getString(_cursorIndexOfFullURL);
                }
                _item = new Deal2(_tmpRowId, _tmpDealId, _tmpMetaTitle, _tmpSupplierId, _tmpSupplierName, _tmpDealCategory, _tmpHotelDeal, _tmpProductCategory, _tmpStatus, _tmpTitle, _tmpImage, _tmpImageMed, _tmpRawURL, _tmpPrice, _tmpTotalBought, _tmpShowSales, _tmpDiscount, _tmpStartDate, _tmpEndDate, _tmpActualValue, _tmpLongitude, _tmpLatitude, _tmpIsSearchResult, _tmpIsSubcategory, _tmpIsDonationDeal, _tmpDealType, _tmpServiceMode, _tmpIsTelvaTix, _tmpIsDeliveryMerchantDeal, _tmpSupplierLogo, _tmpCategoryName, _tmpFullURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads dealType 10 rows once. observeRecent watches the same rows, and clearPending deletes
     * them.
     */
    @Override
    public ArrayList getPending() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 10 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMed");
            final int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            final int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(_cursor, "showSales");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfActualValue = CursorUtil.getColumnIndexOrThrow(_cursor, "actualValue");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfIsSearchResult = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fullURL");
            final ArrayList<Deal2> _result = new ArrayList<Deal2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Deal2 _item;
                final Long _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpDealId;
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final String _tmpMetaTitle;
                if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                    _tmpMetaTitle = null;
                } else {
                    _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
                }
                final String _tmpSupplierId;
                if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                    _tmpSupplierId = null;
                } else {
                    _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
                }
                final String _tmpSupplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    _tmpSupplierName = null;
                } else {
                    _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }
                final Integer _tmpDealCategory;
                if (_cursor.isNull(_cursorIndexOfDealCategory)) {
                    _tmpDealCategory = null;
                } else {
                    _tmpDealCategory = _cursor.getInt(_cursorIndexOfDealCategory);
                }
                final Integer _tmpHotelDeal;
                if (_cursor.isNull(_cursorIndexOfHotelDeal)) {
                    _tmpHotelDeal = null;
                } else {
                    _tmpHotelDeal = _cursor.getInt(_cursorIndexOfHotelDeal);
                }
                final int _tmpProductCategory;
                _tmpProductCategory = _cursor.getInt(_cursorIndexOfProductCategory);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpImageMed;
                if (_cursor.isNull(_cursorIndexOfImageMed)) {
                    _tmpImageMed = null;
                } else {
                    _tmpImageMed = _cursor.getString(_cursorIndexOfImageMed);
                }
                final String _tmpRawURL;
                if (_cursor.isNull(_cursorIndexOfRawURL)) {
                    _tmpRawURL = null;
                } else {
                    _tmpRawURL = _cursor.getString(_cursorIndexOfRawURL);
                }
                final int _tmpPrice;
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                final int _tmpTotalBought;
                _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                final int _tmpShowSales;
                _tmpShowSales = _cursor.getInt(_cursorIndexOfShowSales);
                final int _tmpDiscount;
                _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                final Date _tmpStartDate;
                final Long _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate);
                _tmpEndDate = typeConverters.fromTimestamp(_tmp_1);
                final int _tmpActualValue;
                _tmpActualValue = _cursor.getInt(_cursorIndexOfActualValue);
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final boolean _tmpIsSearchResult;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearchResult);
                _tmpIsSearchResult = _tmp_2 != 0;
                final boolean _tmpIsSubcategory;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubcategory);
                _tmpIsSubcategory = _tmp_3 != 0;
                final boolean _tmpIsDonationDeal;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsDonationDeal);
                _tmpIsDonationDeal = _tmp_4 != 0;
                final int _tmpDealType;
                // Because of the WHERE clause, every row mapped here has dealType 10.
                _tmpDealType = _cursor.getInt(_cursorIndexOfDealType);
                final String _tmpServiceMode;
                if (_cursor.isNull(_cursorIndexOfServiceMode)) {
                    _tmpServiceMode = null;
                } else {
                    _tmpServiceMode = _cursor.getString(_cursorIndexOfServiceMode);
                }
                final int _tmpIsTelvaTix;
                _tmpIsTelvaTix = _cursor.getInt(_cursorIndexOfIsTelvaTix);
                final int _tmpIsDeliveryMerchantDeal;
                _tmpIsDeliveryMerchantDeal = _cursor.getInt(_cursorIndexOfIsDeliveryMerchantDeal);
                final String _tmpSupplierLogo;
                if (_cursor.isNull(_cursorIndexOfSupplierLogo)) {
                    _tmpSupplierLogo = null;
                } else {
                    _tmpSupplierLogo = _cursor.getString(_cursorIndexOfSupplierLogo);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpFullURL;
                if (_cursor.isNull(_cursorIndexOfFullURL)) {
                    _tmpFullURL = null;
                } else {
                    _tmpFullURL = _cursor.getString(_cursorIndexOfFullURL);
                }
                _item = new Deal2(_tmpRowId, _tmpDealId, _tmpMetaTitle, _tmpSupplierId, _tmpSupplierName, _tmpDealCategory, _tmpHotelDeal, _tmpProductCategory, _tmpStatus, _tmpTitle, _tmpImage, _tmpImageMed, _tmpRawURL, _tmpPrice, _tmpTotalBought, _tmpShowSales, _tmpDiscount, _tmpStartDate, _tmpEndDate, _tmpActualValue, _tmpLongitude, _tmpLatitude, _tmpIsSearchResult, _tmpIsSubcategory, _tmpIsDonationDeal, _tmpDealType, _tmpServiceMode, _tmpIsTelvaTix, _tmpIsDeliveryMerchantDeal, _tmpSupplierLogo, _tmpCategoryName, _tmpFullURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData over dealType 10 rows: the same set as getPending, not the isSearchResult rows that
     * getRecent returns. DealListQuery2 computes each value and receives the query, which is not
     * released here.
     */
    @Override
    public LiveData observeRecent() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 10 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return database.getInvalidationTracker().createLiveData(new String[] { "Deal" }, new DealListQuery2(this, _statement));
    }

    /**
     * Prepares, without running, a query for the dealType 0 rows marked isSubcategory = 1 within
     * one dealCategory and productCategory pair. Unlike the other reads it has no
     * isDeliveryMerchantDeal condition, so those rows are included. The bound query goes to
     * DealDataSourceFactory.OfDeal together with this DAO.
     */
    @Override
    public DealDataSourceFactory.OfDeal getDealEntry(final int dealCategory,
                                             final int productCategory) {
        final String _sql = "SELECT * FROM Deal WHERE (dealCategory = (?) AND productCategory = (?) AND isSubcategory = 1) AND dealType = 0";
        // There are two arguments: dealCategory binds to the first ? and productCategory to the
        // second, in the order they appear in the SQL. For example, getDealEntry(3, 7) matches
        // dealCategory 3 with productCategory 7; swapping the indexes would swap the filters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dealCategory);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productCategory);

        // updateDeals deletes exactly this row set, because its DELETE uses the same WHERE clause.
        return new DealDataSourceFactory.OfDeal(this, _statement);
    }

    /**
     * Paging factory over the same rows that getRecent returns. The query is acquired here, passed
     * to DealDataSourceFactory with this DAO, and not released here.
     */
    @Override
    public DealDataSourceFactory getSnapshot() {
        final String _sql = "SELECT * FROM Deal WHERE isSearchResult = 1 AND dealType = 0 AND isDeliveryMerchantDeal = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        return new DealDataSourceFactory(this, _statement);
    }

    /**
     * Sets totalBought to total on the dealType 0 rows with the given dealId whose
     * isDeliveryMerchantDeal is 0; it changes no dealType and no other column. For example,
     * setFavorite(5, 42) makes totalBought 5 on those rows with dealId 42. When no row matches,
     * the update changes nothing and raises no error.
     */
    @Override
    public void setFavorite(final int total, final long dealId) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one while another caller
        // holds it. It must be paired with the release in the finally block below.
        final SupportSQLiteStatement _stmt = updateTotalBoughtStatement.acquire();
        int _argIndex = 1;
        // total binds to the SET placeholder and dealId to the WHERE placeholder, matching their
        // order in the SQL.
        _stmt.bindLong(_argIndex, total);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dealId);
        // Binding is done before the transaction starts; only the write itself runs between begin
        // and end.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // endTransaction commits only when success has been marked. If executeUpdateDelete
            // throws, this line is skipped and the change is rolled back.
            database.setTransactionSuccessful();
        } finally {
            // Ending the transaction and releasing the statement both sit in finally, so a failed
            // update still closes the transaction and frees the statement for the next acquire.
            database.endTransaction();
            updateTotalBoughtStatement.release(_stmt);
        }
    }

    /**
     * Inserts or replaces every Deal2 in items inside one transaction, so a failure on any row,
     * such as a null element failing in bind, rolls back the whole batch. An empty list commits an
     * empty transaction. Each row keeps whatever dealType and flags it carries, and those decide
     * which readers above will return it.
     */
    @Override
    public void onItems(final List<? extends Deal2> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert takes the adapter's statement once, binds and executes it for each item
            // through the bind method above, and releases it when done.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes every Deal row whatever its dealType or flags, delivery-merchant rows included, and
     * the LiveData readers in this class see the table change.
     */
    @Override
    public void clearAll() {
        database.assertNotSuspendingTransaction();
        // This statement takes no arguments, so it runs exactly as acquired, with nothing to bind.
        final SupportSQLiteStatement _stmt = deleteAllDealsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllDealsStatement.release(_stmt);
        }
    }

    /**
     * Removes dealType 10 rows whose isDeliveryMerchantDeal is 0; rows of that type with the flag
     * set stay.
     */
    @Override
    public void clearPending() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteType10DealsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteType10DealsStatement.release(_stmt);
        }
    }

    /**
     * Removes dealType 20 rows whose isDeliveryMerchantDeal is 0, the set that getFavorites and
     * observeFavorites return.
     */
    @Override
    public void clearFavorites() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteType20DealsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteType20DealsStatement.release(_stmt);
        }
    }

    /**
     * Removes dealType 40 rows whose isDeliveryMerchantDeal is 0, the set that getExpired and
     * observeAll return.
     */
    @Override
    public void clearExpired() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteType40DealsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteType40DealsStatement.release(_stmt);
        }
    }

    /**
     * Removes dealType 50 rows whose isDeliveryMerchantDeal is 0, the rows that the provider from
     * getOverview reads.
     */
    @Override
    public void clearLocations() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteType50DealsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteType50DealsStatement.release(_stmt);
        }
    }

    /**
     * Deletes every row of the given dealType whose isDeliveryMerchantDeal is 0. The argument is a
     * type, not a row id, so deleteById(30) clears the same rows as clearHidden. A type with no
     * rows deletes nothing.
     */
    @Override
    public void deleteById(final int dealType) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteDealsByTypeStatement.acquire();
        int _argIndex = 1;
        // The type binds to the single placeholder, so one call can remove many rows at once.
        _stmt.bindLong(_argIndex, dealType);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteDealsByTypeStatement.release(_stmt);
        }
    }

    /**
     * Removes dealType 30 rows whose isDeliveryMerchantDeal is 0, the set that getHidden and
     * observeHidden return.
     */
    @Override
    public void clearHidden() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteType30DealsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteType30DealsStatement.release(_stmt);
        }
    }

    /**
     * Deletes the rows that getRecent returns: dealType 0, isSearchResult 1 and
     * isDeliveryMerchantDeal 0. All other dealType 0 rows stay.
     */
    @Override
    public void clearHistory() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteSearchResultsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteSearchResultsStatement.release(_stmt);
        }
    }

    /**
     * Removes, rather than updates, the dealType 0 subcategory rows of one dealCategory and
     * productCategory pair, the same rows that getDealEntry selects. Delivery-merchant rows in
     * that set are removed too, because the WHERE clause does not test that flag.
     */
    @Override
    public void updateDeals(final int dealCategory, final int productCategory) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteSubcategoryDealsStatement.acquire();
        int _argIndex = 1;
        // dealCategory binds to the first ? and productCategory to the second, matching the order
        // of the WHERE clause.
        _stmt.bindLong(_argIndex, dealCategory);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productCategory);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteSubcategoryDealsStatement.release(_stmt);
        }
    }
}
