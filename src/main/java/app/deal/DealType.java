/*
 * Maps Deal3 objects to and from rows of the DealDetail table through Room. Writes go through two
 * entity adapters that bind the 57 columns in the statement's column order. One adapter inserts
 * with INSERT OR REPLACE and the other updates the row with the same id. Three shared statements
 * handle deleting by dealId, writing isFavorites by dealId, and the deleteAll statement. Every
 * write runs in its own transaction that commits only after setTransactionSuccessful, so a throw
 * rolls it back. Reads acquire a pooled query, read at most one row from a cursor and release both
 * in finally, while one DateConverter serves the adapters and findById for the four date columns.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.converter.DateConverter;
import app.model.Deal3;
import app.util.AnalyticsParams;

import java.util.Date;

// Room DAO implementation for the DealDetail table
public final class DealType extends TokenDao {
    /**
     * Shared by InsertAdapter, UpdateAdapter and findById. The adapters are inner classes, so
     * their bind methods reach this one instance for startDate, endDate, voucherStart and
     * voucherEnd, and reading those four back uses its getDate.
     */
    public final DateConverter converters = new DateConverter();
    /**
     * Every statement in this class compiles against this one database, and every transaction runs
     * on it.
     */
    public final RoomDatabase database;
    /**
     * Created once in the constructor; on each insert call, Room's adapter acquires its compiled
     * statement, binds it, executes it and releases it.
     */
    public final InsertAdapter insertAdapter;
    /**
     * Also created once; update acquires and releases this statement by hand rather than through
     * an adapter helper.
     */
    public final UpdateAdapter updateAdapter;
    /**
     * Shared statements hand out a compiled statement on acquire. Each caller below releases it in
     * a finally, so the next call can reuse it instead of compiling again.
     */
    public final DeleteByDealIdQuery deleteByDealIdQuery;
    public final SetFavoriteQuery setFavoriteQuery;
    /**
     * Nested type of DeleteAllQuery; deleteAll runs its statement without binding any parameter.
     */
    public final DeleteAllQuery.OfDealDetail deleteAllQuery;

    /**
     * With OR REPLACE, a new row that clashes with an existing row on a primary or unique key
     * makes SQLite delete the old row and insert this one, instead of the insert failing.
     */
    public class InsertAdapter extends EntityInsertionAdapter {
        public InsertAdapter(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public final String createQuery() {
            // 57 placeholders, which bind fills strictly by position in this column order. Adding
            // or moving a column means shifting every later bind index here and in UpdateAdapter,
            // and the argument order of the Deal3 constructor call in findById.
            return "INSERT OR REPLACE INTO `DealDetail` (`id`,`dealId`,`metaTitle`,`supplierName`,`dealCategory`,`isHotelDeal`,`productCategory`,`status`,`title`,`image`,`rawURL`,`price`,`totalBought`,`showSales`,`discount`,`startDate`,`endDate`,`originalPrice`,`longitude`,`latitude`,`categoryTitle`,`dealUrl`,`highlight`,`finePrint`,`details`,`customLocation`,`mysteryDealId`,`isFavorites`,`delivery`,`useOptions`,`showOTC`,`orderByUser`,`maxPurchaseLimit`,`supplierId`,`isLoadDeal`,`maxItem`,`suppLat`,`suppLng`,`suppAddress`,`suppPhoneNumber`,`carouselImages`,`locationsCount`,`customLocName`,`customLocAddress`,`customLocLat`,`customLocLng`,`voucherStart`,`isDonationDeal`,`voucherEnd`,`serviceMode`,`dineInMessage`,`takeoutMessage`,`deliveryMessage`,`choicesCount`,`hasMenu`,`supplierLogo`,`optionsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        // binds the entity to the statement: g0 binds null, K a long, n a string
        @Override
        public final void bind(SupportSQLiteStatement stmt, Object value) {
            // Room hands the entity over as Object; any value that is not a Deal3 throws
            // ClassCastException here before anything is bound.
            Deal3 deal3 = (Deal3) value;
            // Each nullable field is checked first because unboxing a null Long or Integer for
            // bindLong would throw NullPointerException. Null fields bind SQL NULL instead, and
            // String fields follow the same pattern so they store NULL.
            if (deal3.id == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, deal3.id);
            }
            // Fields with no null branch, like dealId here, are bound as they are; findById reads
            // the same columns back without an isNull check.
            stmt.bindLong(2, deal3.dealId);
            if (deal3.metaTitle == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, deal3.metaTitle);
            }
            if (deal3.supplierName == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, deal3.supplierName);
            }
            if (deal3.dealCategory == null) {
                stmt.bindNull(5);
            } else {
                // Integer fields are widened through intValue() to the long that bindLong takes,
                // e.g. a dealCategory of 3 binds as 3L and reads back through getInt as 3.
                stmt.bindLong(5, deal3.dealCategory.intValue());
            }
            if (deal3.isHotelDeal == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindLong(6, deal3.isHotelDeal.intValue());
            }
            stmt.bindLong(7, deal3.productCategory);
            if (deal3.status == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindLong(8, deal3.status.intValue());
            }
            if (deal3.title == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, deal3.title);
            }
            if (deal3.image == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, deal3.image);
            }
            if (deal3.rawURL == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, deal3.rawURL);
            }
            // price, totalBought, showSales and discount bind as longs here, but findById reads
            // them back with getInt, so they round-trip only while they fit in an int.
            stmt.bindLong(12, deal3.price);
            stmt.bindLong(13, deal3.totalBought);
            stmt.bindLong(14, deal3.showSales);
            stmt.bindLong(15, deal3.discount);
            // Date fields go through AnalyticsParams.bindDate with the shared converter and the
            // target index. The index passed, 16 for startDate and 17 for endDate, must match the
            // column list.
            AnalyticsParams.bindDate(converters, deal3.startDate, stmt, 16);
            AnalyticsParams.bindDate(converters, deal3.endDate, stmt, 17);
            stmt.bindLong(18, deal3.originalPrice);
            if (deal3.longitude == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, deal3.longitude);
            }
            if (deal3.latitude == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindString(20, deal3.latitude);
            }
            if (deal3.categoryTitle == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindString(21, deal3.categoryTitle);
            }
            if (deal3.dealUrl == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindString(22, deal3.dealUrl);
            }
            if (deal3.highlight == null) {
                stmt.bindNull(23);
            } else {
                stmt.bindString(23, deal3.highlight);
            }
            if (deal3.finePrint == null) {
                stmt.bindNull(24);
            } else {
                stmt.bindString(24, deal3.finePrint);
            }
            if (deal3.details == null) {
                stmt.bindNull(25);
            } else {
                stmt.bindString(25, deal3.details);
            }
            if (deal3.customLocation == null) {
                stmt.bindNull(26);
            } else {
                stmt.bindString(26, deal3.customLocation);
            }
            if (deal3.mysteryDealId == null) {
                stmt.bindNull(27);
            } else {
                stmt.bindString(27, deal3.mysteryDealId);
            }
            // isFavorites is stored as text. It is the same column updateToken overwrites through
            // SetFavoriteQuery, so a later insert or update of the whole entity replaces that
            // value.
            if (deal3.isFavorites == null) {
                stmt.bindNull(28);
            } else {
                stmt.bindString(28, deal3.isFavorites);
            }
            stmt.bindLong(29, deal3.delivery);
            stmt.bindLong(30, deal3.useOptions);
            stmt.bindLong(31, deal3.showOTC);
            stmt.bindLong(32, deal3.orderByUser);
            stmt.bindLong(33, deal3.maxPurchaseLimit);
            stmt.bindLong(34, deal3.supplierId);
            stmt.bindLong(35, deal3.isLoadDeal);
            stmt.bindLong(36, deal3.maxItem);
            if (deal3.suppLat == null) {
                stmt.bindNull(37);
            } else {
                stmt.bindString(37, deal3.suppLat);
            }
            if (deal3.suppLng == null) {
                stmt.bindNull(38);
            } else {
                stmt.bindString(38, deal3.suppLng);
            }
            if (deal3.suppAddress == null) {
                stmt.bindNull(39);
            } else {
                stmt.bindString(39, deal3.suppAddress);
            }
            if (deal3.suppPhoneNumber == null) {
                stmt.bindNull(40);
            } else {
                stmt.bindString(40, deal3.suppPhoneNumber);
            }
            if (deal3.carouselImages == null) {
                stmt.bindNull(41);
            } else {
                stmt.bindString(41, deal3.carouselImages);
            }
            stmt.bindLong(42, deal3.locationsCount);
            if (deal3.customLocName == null) {
                stmt.bindNull(43);
            } else {
                stmt.bindString(43, deal3.customLocName);
            }
            if (deal3.customLocAddress == null) {
                stmt.bindNull(44);
            } else {
                stmt.bindString(44, deal3.customLocAddress);
            }
            if (deal3.customLocLat == null) {
                stmt.bindNull(45);
            } else {
                stmt.bindString(45, deal3.customLocLat);
            }
            if (deal3.customLocLng == null) {
                stmt.bindNull(46);
            } else {
                stmt.bindString(46, deal3.customLocLng);
            }
            AnalyticsParams.bindDate(converters, deal3.voucherStart, stmt, 47);
            // Booleans are stored as 1 or 0; findById turns any non-zero value back into true.
            stmt.bindLong(48, deal3.isDonationDeal ? 1L : 0L);
            AnalyticsParams.bindDate(converters, deal3.voucherEnd, stmt, 49);
            if (deal3.serviceMode == null) {
                stmt.bindNull(50);
            } else {
                stmt.bindString(50, deal3.serviceMode);
            }
            if (deal3.dineInMessage == null) {
                stmt.bindNull(51);
            } else {
                stmt.bindString(51, deal3.dineInMessage);
            }
            if (deal3.takeoutMessage == null) {
                stmt.bindNull(52);
            } else {
                stmt.bindString(52, deal3.takeoutMessage);
            }
            if (deal3.deliveryMessage == null) {
                stmt.bindNull(53);
            } else {
                stmt.bindString(53, deal3.deliveryMessage);
            }
            stmt.bindLong(54, deal3.choicesCount);
            stmt.bindLong(55, deal3.hasMenu ? 1L : 0L);
            if (deal3.supplierLogo == null) {
                stmt.bindNull(56);
            } else {
                stmt.bindString(56, deal3.supplierLogo);
            }
            // optionsCount fills the last placeholder, 57, matching the final column in
            // createQuery.
            stmt.bindLong(57, deal3.optionsCount);
        }
    }

    /**
     * Rewrites every column of the row whose id equals the entity's id. OR REPLACE means that if
     * the new values clash with a different row's primary or unique key, SQLite deletes that row
     * rather than failing the update.
     */
    public class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
        public UpdateAdapter(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public final String createQuery() {
            // 58 placeholders: the 57 columns in the same order as InsertAdapter, then the id
            // again for the WHERE clause, so the id is written back onto itself.
            return "UPDATE OR REPLACE `DealDetail` SET `id` = ?,`dealId` = ?,`metaTitle` = ?,`supplierName` = ?,`dealCategory` = ?,`isHotelDeal` = ?,`productCategory` = ?,`status` = ?,`title` = ?,`image` = ?,`rawURL` = ?,`price` = ?,`totalBought` = ?,`showSales` = ?,`discount` = ?,`startDate` = ?,`endDate` = ?,`originalPrice` = ?,`longitude` = ?,`latitude` = ?,`categoryTitle` = ?,`dealUrl` = ?,`highlight` = ?,`finePrint` = ?,`details` = ?,`customLocation` = ?,`mysteryDealId` = ?,`isFavorites` = ?,`delivery` = ?,`useOptions` = ?,`showOTC` = ?,`orderByUser` = ?,`maxPurchaseLimit` = ?,`supplierId` = ?,`isLoadDeal` = ?,`maxItem` = ?,`suppLat` = ?,`suppLng` = ?,`suppAddress` = ?,`suppPhoneNumber` = ?,`carouselImages` = ?,`locationsCount` = ?,`customLocName` = ?,`customLocAddress` = ?,`customLocLat` = ?,`customLocLng` = ?,`voucherStart` = ?,`isDonationDeal` = ?,`voucherEnd` = ?,`serviceMode` = ?,`dineInMessage` = ?,`takeoutMessage` = ?,`deliveryMessage` = ?,`choicesCount` = ?,`hasMenu` = ?,`supplierLogo` = ?,`optionsCount` = ? WHERE `id` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, Object value) {
            // Indexes 1 to 57 mirror InsertAdapter.bind field for field; a change to one must be
            // copied to the other, or the two write paths store different layouts.
            Deal3 deal3 = (Deal3) value;
            if (deal3.id == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, deal3.id);
            }
            stmt.bindLong(2, deal3.dealId);
            if (deal3.metaTitle == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, deal3.metaTitle);
            }
            if (deal3.supplierName == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, deal3.supplierName);
            }
            if (deal3.dealCategory == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindLong(5, deal3.dealCategory.intValue());
            }
            if (deal3.isHotelDeal == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindLong(6, deal3.isHotelDeal.intValue());
            }
            stmt.bindLong(7, deal3.productCategory);
            if (deal3.status == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindLong(8, deal3.status.intValue());
            }
            if (deal3.title == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, deal3.title);
            }
            if (deal3.image == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, deal3.image);
            }
            if (deal3.rawURL == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, deal3.rawURL);
            }
            stmt.bindLong(12, deal3.price);
            stmt.bindLong(13, deal3.totalBought);
            stmt.bindLong(14, deal3.showSales);
            stmt.bindLong(15, deal3.discount);
            AnalyticsParams.bindDate(converters, deal3.startDate, stmt, 16);
            AnalyticsParams.bindDate(converters, deal3.endDate, stmt, 17);
            stmt.bindLong(18, deal3.originalPrice);
            if (deal3.longitude == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, deal3.longitude);
            }
            if (deal3.latitude == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindString(20, deal3.latitude);
            }
            if (deal3.categoryTitle == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindString(21, deal3.categoryTitle);
            }
            if (deal3.dealUrl == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindString(22, deal3.dealUrl);
            }
            if (deal3.highlight == null) {
                stmt.bindNull(23);
            } else {
                stmt.bindString(23, deal3.highlight);
            }
            if (deal3.finePrint == null) {
                stmt.bindNull(24);
            } else {
                stmt.bindString(24, deal3.finePrint);
            }
            if (deal3.details == null) {
                stmt.bindNull(25);
            } else {
                stmt.bindString(25, deal3.details);
            }
            if (deal3.customLocation == null) {
                stmt.bindNull(26);
            } else {
                stmt.bindString(26, deal3.customLocation);
            }
            if (deal3.mysteryDealId == null) {
                stmt.bindNull(27);
            } else {
                stmt.bindString(27, deal3.mysteryDealId);
            }
            if (deal3.isFavorites == null) {
                stmt.bindNull(28);
            } else {
                stmt.bindString(28, deal3.isFavorites);
            }
            stmt.bindLong(29, deal3.delivery);
            stmt.bindLong(30, deal3.useOptions);
            stmt.bindLong(31, deal3.showOTC);
            stmt.bindLong(32, deal3.orderByUser);
            stmt.bindLong(33, deal3.maxPurchaseLimit);
            stmt.bindLong(34, deal3.supplierId);
            stmt.bindLong(35, deal3.isLoadDeal);
            stmt.bindLong(36, deal3.maxItem);
            if (deal3.suppLat == null) {
                stmt.bindNull(37);
            } else {
                stmt.bindString(37, deal3.suppLat);
            }
            if (deal3.suppLng == null) {
                stmt.bindNull(38);
            } else {
                stmt.bindString(38, deal3.suppLng);
            }
            if (deal3.suppAddress == null) {
                stmt.bindNull(39);
            } else {
                stmt.bindString(39, deal3.suppAddress);
            }
            if (deal3.suppPhoneNumber == null) {
                stmt.bindNull(40);
            } else {
                stmt.bindString(40, deal3.suppPhoneNumber);
            }
            if (deal3.carouselImages == null) {
                stmt.bindNull(41);
            } else {
                stmt.bindString(41, deal3.carouselImages);
            }
            stmt.bindLong(42, deal3.locationsCount);
            if (deal3.customLocName == null) {
                stmt.bindNull(43);
            } else {
                stmt.bindString(43, deal3.customLocName);
            }
            if (deal3.customLocAddress == null) {
                stmt.bindNull(44);
            } else {
                stmt.bindString(44, deal3.customLocAddress);
            }
            if (deal3.customLocLat == null) {
                stmt.bindNull(45);
            } else {
                stmt.bindString(45, deal3.customLocLat);
            }
            if (deal3.customLocLng == null) {
                stmt.bindNull(46);
            } else {
                stmt.bindString(46, deal3.customLocLng);
            }
            AnalyticsParams.bindDate(converters, deal3.voucherStart, stmt, 47);
            stmt.bindLong(48, deal3.isDonationDeal ? 1L : 0L);
            AnalyticsParams.bindDate(converters, deal3.voucherEnd, stmt, 49);
            if (deal3.serviceMode == null) {
                stmt.bindNull(50);
            } else {
                stmt.bindString(50, deal3.serviceMode);
            }
            if (deal3.dineInMessage == null) {
                stmt.bindNull(51);
            } else {
                stmt.bindString(51, deal3.dineInMessage);
            }
            if (deal3.takeoutMessage == null) {
                stmt.bindNull(52);
            } else {
                stmt.bindString(52, deal3.takeoutMessage);
            }
            if (deal3.deliveryMessage == null) {
                stmt.bindNull(53);
            } else {
                stmt.bindString(53, deal3.deliveryMessage);
            }
            stmt.bindLong(54, deal3.choicesCount);
            stmt.bindLong(55, deal3.hasMenu ? 1L : 0L);
            if (deal3.supplierLogo == null) {
                stmt.bindNull(56);
            } else {
                stmt.bindString(56, deal3.supplierLogo);
            }
            stmt.bindLong(57, deal3.optionsCount);
            // WHERE `id` = ?
            if (deal3.id == null) {
                // A null id binds NULL, and since `id` = NULL is never true in SQL, the update
                // then matches no row. Updating a Deal3 with no id changes nothing and raises no
                // error.
                stmt.bindNull(58);
            } else {
                stmt.bindLong(58, deal3.id);
            }
        }
    }

    /**
     * Builds each adapter and shared statement once against __db; all later calls reuse these
     * instead of creating new ones.
     */
    public DealType(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new InsertAdapter(__db);
        // the delete adapter is created but not kept
        new DeleteAdapter(__db);
        this.updateAdapter = new UpdateAdapter(__db);
        this.deleteByDealIdQuery = new DeleteByDealIdQuery(__db);
        this.setFavoriteQuery = new SetFavoriteQuery(__db);
        this.deleteAllQuery = new DeleteAllQuery.OfDealDetail(__db);
    }

    // b(): main thread check; c(), o(), j(): begin, mark successful and end the transaction
    @Override
    public final void insert(Object item) {
        // insertAdapter.insert acquires, binds, executes and releases its own statement. The
        // surrounding transaction makes the insert, including any row that OR REPLACE removes,
        // commit or roll back as one unit.
        Deal3 deal3 = (Deal3) item;
        // Room's guard, which throws IllegalStateException when this blocking call runs on a
        // coroutine context inherited from a suspending transaction that is not active on this
        // thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(deal3);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction. If setTransactionSuccessful
            // was not reached because insert threw, the work since beginTransaction is rolled
            // back.
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(Object item) {
        Deal3 deal3 = (Deal3) item;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The statement is acquired by hand. The inner finally releases it back to the adapter
            // even if bind or executeUpdateDelete throws, and only then does the outer finally end
            // the transaction.
            UpdateAdapter adapter = this.updateAdapter;
            SupportSQLiteStatement stmt = adapter.acquire();
            try {
                adapter.bind(stmt, deal3);
                // The returned count of changed rows is not used, so an update that matches no
                // row, such as one with a null id, passes without notice.
                stmt.executeUpdateDelete();
            } finally {
                adapter.release(stmt);
            }
            // Reached only when binding, execution and release all finished; any throw skips it,
            // and endTransaction rolls the update back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes token into the isFavorites column of every DealDetail row with this dealId, through
     * the shared SetFavoriteQuery. A null token stores SQL NULL, and a dealId with no row changes
     * nothing.
     */
    @Override // app.deal.TokenDao
    public final void updateToken(String token, long dealId) {
        this.database.assertNotSuspendingTransaction();
        // Unlike insert and update, the statement is acquired and bound before beginTransaction
        // and released only after endTransaction.
        SupportSQLiteStatement stmt = this.setFavoriteQuery.acquire();
        if (token == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, token);
        }
        // Index 2 is the WHERE dealId placeholder and index 1 is the SET value, following their
        // order in the SQL.
        stmt.bindLong(2, dealId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction in the same finally, so the shared statement is
            // returned whether the write committed or rolled back.
            this.setFavoriteQuery.release(stmt);
        }
    }

    /**
     * Deletes every row whose dealId matches, going through DeleteByDealIdQuery rather than the id
     * column that DeleteAdapter keys on; a dealId with no row deletes nothing.
     */
    @Override // app.deal.TokenDao
    public final void deleteById(long dealId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteByDealIdQuery.acquire();
        stmt.bindLong(1, dealId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByDealIdQuery.release(stmt);
        }
    }

    /**
     * Runs the statement held in deleteAllQuery with nothing to bind, in the same acquire,
     * transaction and release order as deleteById.
     */
    @Override // app.deal.TokenDao
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuery.release(stmt);
        }
    }

    /**
     * Looks a deal up by dealId, not by id, and returns null rather than throwing when no row
     * matches.
     */
    @Override // app.deal.TokenDao
    public final Deal3 findById(long dealId) {
        // Takes a query from Room's pool sized for one argument; it goes back to the pool through
        // release in the finally below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DealDetail WHERE dealId = (?)", 1);
        _statement.bindLong(1, dealId);
        // Unlike updateToken, the guard runs after the query is bound; the database itself has not
        // been touched yet at this point.
        this.database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor first, so rows are read from the
        // live cursor, which must be closed below.
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        Deal3 deal3;
        try {
            // All 57 column indexes are looked up by name before the cursor moves, so a missing
            // column throws even when no row matches the dealId.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
            int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            int _cursorIndexOfDealCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "dealCategory");
            int _cursorIndexOfIsHotelDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotelDeal");
            int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategory");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfTotalBought = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBought");
            int _cursorIndexOfShowSales = CursorUtil.getColumnIndexOrThrow(_cursor, "showSales");
            int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
            int _cursorIndexOfDealUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dealUrl");
            int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
            int _cursorIndexOfFinePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "finePrint");
            int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
            int _cursorIndexOfCustomLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "customLocation");
            int _cursorIndexOfMysteryDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mysteryDealId");
            int _cursorIndexOfIsFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorites");
            int _cursorIndexOfDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery");
            int _cursorIndexOfUseOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "useOptions");
            int _cursorIndexOfShowOTC = CursorUtil.getColumnIndexOrThrow(_cursor, "showOTC");
            int _cursorIndexOfOrderByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "orderByUser");
            int _cursorIndexOfMaxPurchaseLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPurchaseLimit");
            int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
            int _cursorIndexOfIsLoadDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadDeal");
            int _cursorIndexOfMaxItem = CursorUtil.getColumnIndexOrThrow(_cursor, "maxItem");
            int _cursorIndexOfSuppLat = CursorUtil.getColumnIndexOrThrow(_cursor, "suppLat");
            int _cursorIndexOfSuppLng = CursorUtil.getColumnIndexOrThrow(_cursor, "suppLng");
            int _cursorIndexOfSuppAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "suppAddress");
            int _cursorIndexOfSuppPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "suppPhoneNumber");
            int _cursorIndexOfCarouselImages = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselImages");
            int _cursorIndexOfLocationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "locationsCount");
            int _cursorIndexOfCustomLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "customLocName");
            int _cursorIndexOfCustomLocAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "customLocAddress");
            int _cursorIndexOfCustomLocLat = CursorUtil.getColumnIndexOrThrow(_cursor, "customLocLat");
            int _cursorIndexOfCustomLocLng = CursorUtil.getColumnIndexOrThrow(_cursor, "customLocLng");
            int _cursorIndexOfVoucherStart = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherStart");
            int _cursorIndexOfIsDonationDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "isDonationDeal");
            int _cursorIndexOfVoucherEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherEnd");
            int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            int _cursorIndexOfDineInMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dineInMessage");
            int _cursorIndexOfTakeoutMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "takeoutMessage");
            int _cursorIndexOfDeliveryMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMessage");
            int _cursorIndexOfChoicesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "choicesCount");
            int _cursorIndexOfHasMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMenu");
            int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierLogo");
            int _cursorIndexOfOptionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "optionsCount");
            // Stays null unless the cursor has a first row, and that null becomes the return value
            // when nothing matches.
            deal3 = null;
            // Only the first row is read. If several rows share the dealId, the others are
            // ignored, and the query has no ORDER BY to fix which one comes first.
            if (_cursor.moveToFirst()) {
                // Nullable columns check isNull first, so a stored NULL comes back as a null Long,
                // Integer or String, matching the null branches in the adapters' bind methods.
                Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                // Columns bound without a null branch are read straight into primitives, with no
                // isNull check.
                long _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                String _tmpMetaTitle = _cursor.isNull(_cursorIndexOfMetaTitle) ? null : _cursor.getString(_cursorIndexOfMetaTitle);
                String _tmpSupplierName = _cursor.isNull(_cursorIndexOfSupplierName) ? null : _cursor.getString(_cursorIndexOfSupplierName);
                Integer _tmpDealCategory = _cursor.isNull(_cursorIndexOfDealCategory) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDealCategory));
                Integer _tmpIsHotelDeal = _cursor.isNull(_cursorIndexOfIsHotelDeal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsHotelDeal));
                int _tmpProductCategory = _cursor.getInt(_cursorIndexOfProductCategory);
                Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                String _tmpRawURL = _cursor.isNull(_cursorIndexOfRawURL) ? null : _cursor.getString(_cursorIndexOfRawURL);
                int _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                int _tmpTotalBought = _cursor.getInt(_cursorIndexOfTotalBought);
                int _tmpShowSales = _cursor.getInt(_cursorIndexOfShowSales);
                int _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
                // The date columns are read as longs with no isNull check and turned back into
                // Date by the shared converter's getDate.
                Date _tmpStartDate = this.converters.getDate(_cursor.getLong(_cursorIndexOfStartDate));
                Date _tmpEndDate = this.converters.getDate(_cursor.getLong(_cursorIndexOfEndDate));
                int _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
                String _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude);
                String _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude);
                String _tmpCategoryTitle = _cursor.isNull(_cursorIndexOfCategoryTitle) ? null : _cursor.getString(_cursorIndexOfCategoryTitle);
                String _tmpDealUrl = _cursor.isNull(_cursorIndexOfDealUrl) ? null : _cursor.getString(_cursorIndexOfDealUrl);
                String _tmpHighlight = _cursor.isNull(_cursorIndexOfHighlight) ? null : _cursor.getString(_cursorIndexOfHighlight);
                String _tmpFinePrint = _cursor.isNull(_cursorIndexOfFinePrint) ? null : _cursor.getString(_cursorIndexOfFinePrint);
                String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                String _tmpCustomLocation = _cursor.isNull(_cursorIndexOfCustomLocation) ? null : _cursor.getString(_cursorIndexOfCustomLocation);
                String _tmpMysteryDealId = _cursor.isNull(_cursorIndexOfMysteryDealId) ? null : _cursor.getString(_cursorIndexOfMysteryDealId);
                String _tmpIsFavorites = _cursor.isNull(_cursorIndexOfIsFavorites) ? null : _cursor.getString(_cursorIndexOfIsFavorites);
                int _tmpDelivery = _cursor.getInt(_cursorIndexOfDelivery);
                int _tmpUseOptions = _cursor.getInt(_cursorIndexOfUseOptions);
                int _tmpShowOTC = _cursor.getInt(_cursorIndexOfShowOTC);
                int _tmpOrderByUser = _cursor.getInt(_cursorIndexOfOrderByUser);
                int _tmpMaxPurchaseLimit = _cursor.getInt(_cursorIndexOfMaxPurchaseLimit);
                int _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
                int _tmpIsLoadDeal = _cursor.getInt(_cursorIndexOfIsLoadDeal);
                int _tmpMaxItem = _cursor.getInt(_cursorIndexOfMaxItem);
                String _tmpSuppLat = _cursor.isNull(_cursorIndexOfSuppLat) ? null : _cursor.getString(_cursorIndexOfSuppLat);
                String _tmpSuppLng = _cursor.isNull(_cursorIndexOfSuppLng) ? null : _cursor.getString(_cursorIndexOfSuppLng);
                String _tmpSuppAddress = _cursor.isNull(_cursorIndexOfSuppAddress) ? null : _cursor.getString(_cursorIndexOfSuppAddress);
                String _tmpSuppPhoneNumber = _cursor.isNull(_cursorIndexOfSuppPhoneNumber) ? null : _cursor.getString(_cursorIndexOfSuppPhoneNumber);
                String _tmpCarouselImages = _cursor.isNull(_cursorIndexOfCarouselImages) ? null : _cursor.getString(_cursorIndexOfCarouselImages);
                int _tmpLocationsCount = _cursor.getInt(_cursorIndexOfLocationsCount);
                String _tmpCustomLocName = _cursor.isNull(_cursorIndexOfCustomLocName) ? null : _cursor.getString(_cursorIndexOfCustomLocName);
                String _tmpCustomLocAddress = _cursor.isNull(_cursorIndexOfCustomLocAddress) ? null : _cursor.getString(_cursorIndexOfCustomLocAddress);
                String _tmpCustomLocLat = _cursor.isNull(_cursorIndexOfCustomLocLat) ? null : _cursor.getString(_cursorIndexOfCustomLocLat);
                String _tmpCustomLocLng = _cursor.isNull(_cursorIndexOfCustomLocLng) ? null : _cursor.getString(_cursorIndexOfCustomLocLng);
                Date _tmpVoucherStart = this.converters.getDate(_cursor.getLong(_cursorIndexOfVoucherStart));
                // Any non-zero stored value gives true, e.g. 1 or 2 give true and 0 gives false.
                boolean _tmpIsDonationDeal = _cursor.getInt(_cursorIndexOfIsDonationDeal) != 0;
                Date _tmpVoucherEnd = this.converters.getDate(_cursor.getLong(_cursorIndexOfVoucherEnd));
                String _tmpServiceMode = _cursor.isNull(_cursorIndexOfServiceMode) ? null : _cursor.getString(_cursorIndexOfServiceMode);
                String _tmpDineInMessage = _cursor.isNull(_cursorIndexOfDineInMessage) ? null : _cursor.getString(_cursorIndexOfDineInMessage);
                String _tmpTakeoutMessage = _cursor.isNull(_cursorIndexOfTakeoutMessage) ? null : _cursor.getString(_cursorIndexOfTakeoutMessage);
                String _tmpDeliveryMessage = _cursor.isNull(_cursorIndexOfDeliveryMessage) ? null : _cursor.getString(_cursorIndexOfDeliveryMessage);
                int _tmpChoicesCount = _cursor.getInt(_cursorIndexOfChoicesCount);
                boolean _tmpHasMenu = _cursor.getInt(_cursorIndexOfHasMenu) != 0;
                String _tmpSupplierLogo = _cursor.isNull(_cursorIndexOfSupplierLogo) ? null : _cursor.getString(_cursorIndexOfSupplierLogo);
                int _tmpOptionsCount = _cursor.getInt(_cursorIndexOfOptionsCount);
                // The constructor takes the 57 values in the column order of the insert and update
                // statements. Swapping two arguments of the same type would still compile but put
                // values in the wrong fields.
                deal3 = new Deal3(_tmpId, _tmpDealId, _tmpMetaTitle, _tmpSupplierName, _tmpDealCategory, _tmpIsHotelDeal,
                        _tmpProductCategory, _tmpStatus, _tmpTitle, _tmpImage, _tmpRawURL, _tmpPrice, _tmpTotalBought,
                        _tmpShowSales, _tmpDiscount, _tmpStartDate, _tmpEndDate, _tmpOriginalPrice, _tmpLongitude,
                        _tmpLatitude, _tmpCategoryTitle, _tmpDealUrl, _tmpHighlight, _tmpFinePrint, _tmpDetails,
                        _tmpCustomLocation, _tmpMysteryDealId, _tmpIsFavorites, _tmpDelivery, _tmpUseOptions, _tmpShowOTC,
                        _tmpOrderByUser, _tmpMaxPurchaseLimit, _tmpSupplierId, _tmpIsLoadDeal, _tmpMaxItem, _tmpSuppLat,
                        _tmpSuppLng, _tmpSuppAddress, _tmpSuppPhoneNumber, _tmpCarouselImages, _tmpLocationsCount,
                        _tmpCustomLocName, _tmpCustomLocAddress, _tmpCustomLocLat, _tmpCustomLocLng, _tmpVoucherStart,
                        _tmpIsDonationDeal, _tmpVoucherEnd, _tmpServiceMode, _tmpDineInMessage, _tmpTakeoutMessage,
                        _tmpDeliveryMessage, _tmpChoicesCount, _tmpHasMenu, _tmpSupplierLogo, _tmpOptionsCount);
            }
        } finally {
            // Both run in finally, so the cursor is closed and the query returned to the pool even
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
        return deal3;
    }

    /**
     * Returns the serviceMode text of the first row with this dealId. The result is null both when
     * no row matches and when the stored value is NULL, so callers cannot tell the two apart.
     */
    @Override // app.deal.TokenDao
    public final String getToken(long dealId) {
        String serviceMode;
        // Selects only serviceMode, so the value sits at cursor column 0 and no name lookup is
        // needed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT serviceMode FROM DealDetail WHERE dealId = (?)", 1);
        _statement.bindLong(1, dealId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Short-circuit order matters: isNull is only asked once moveToFirst has placed the
            // cursor on a row.
            if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                serviceMode = null;
            } else {
                serviceMode = _cursor.getString(0);
            }
            // Returning inside try still runs the finally, so the cursor closes and the query goes
            // back to the pool after the value is read.
            return serviceMode;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
