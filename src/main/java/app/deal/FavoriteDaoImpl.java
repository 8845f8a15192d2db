package app.deal;

import android.database.Cursor;

import app.converter.DateConverter;
import app.model.Deal;
import app.util.AnalyticsParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for the `Favorite` table, built on a Room-style database object; every write runs
 * inside its own transaction and every read maps all 24 columns onto a `Deal`.
 */
@SuppressWarnings("all")
public final class FavoriteDaoImpl extends FavoriteDao {
    /**
     * Shared database handle; the insert adapter, both delete queries and the observable list all
     * bind to this same instance.
     */
    public final n2.p database;

    /**
     * Kept because `insert` and `onItems` reuse it; its SQL is INSERT OR REPLACE, so a row whose
     * `id` already exists is overwritten rather than rejected.
     */
    public final n2.f_2 insertAdapter;

    /**
     * One converter instance serves both binding and reading, so dates go out and come back
     * through the same rule.
     */
    public final DateConverter converters = new DateConverter();

    public final FavoriteDeleteByDealQuery deleteByDealQuery;

    public final FavoriteDeleteAllQuery deleteAllQuery;

    public FavoriteDaoImpl(n2.p database) {
        this.database = database;
        // The second constructor argument differs from the update adapter's 0; it is passed to the
        // base class unchanged.
        this.insertAdapter = new n2.f_2(database, 1) {
            @Override
            public String c() {
                // Column order here fixes the bind indexes 1 to 24 in `e`; adding, removing or
                // moving a column means renumbering every index that follows it.
                return "INSERT OR REPLACE INTO `Favorite` (`id`,`dealId`,`metaTitle`,`supplierName`,`dealCategory`,`isHotelDeal`,`productCategory`,`status`,`title`,`image`,`imageMed`,`rawURL`,`price`,`totalBought`,`showSales`,`discount`,`startDate`,`endDate`,`actualValue`,`longitude`,`latitude`,`supplierID`,`categoryName`,`fullURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(s2.f_2 stmt, Object value) {
                // Any object that is not a `Deal` fails here with a ClassCastException.
                final Deal entity = (Deal) value;
                // A null `favoriteId` binds NULL to `id`, which lets the database assign a fresh
                // key instead of replacing an existing row.
                if (entity.favoriteId == null) {
                    stmt.g0(1);
                } else {
                    stmt.K(1, entity.favoriteId);
                }
                // `dealId`, `productCategory`, `price`, `totalBought`, `showSales`, `discount` and
                // `actualValue` are bound with no null check, so these fields must always hold a
                // value.
                stmt.K(2, entity.dealId);
                if (entity.metaTitle == null) {
                    stmt.g0(3);
                } else {
                    stmt.n(3, entity.metaTitle);
                }
                if (entity.supplierName == null) {
                    stmt.g0(4);
                } else {
                    stmt.n(4, entity.supplierName);
                }
                if (entity.dealCategory == null) {
                    stmt.g0(5);
                } else {
                    stmt.K(5, entity.dealCategory);
                }
                if (entity.isHotelDeal == null) {
                    stmt.g0(6);
                } else {
                    stmt.K(6, entity.isHotelDeal);
                }
                stmt.K(7, entity.productCategory);
                if (entity.status == null) {
                    stmt.g0(8);
                } else {
                    stmt.K(8, entity.status);
                }
                if (entity.title == null) {
                    stmt.g0(9);
                } else {
                    stmt.n(9, entity.title);
                }
                if (entity.image == null) {
                    stmt.g0(10);
                } else {
                    stmt.n(10, entity.image);
                }
                if (entity.imageMed == null) {
                    stmt.g0(11);
                } else {
                    stmt.n(11, entity.imageMed);
                }
                if (entity.rawURL == null) {
                    stmt.g0(12);
                } else {
                    stmt.n(12, entity.rawURL);
                }
                // Indexes 13 to 16 must stay in the same order as `price`, `totalBought`,
                // `showSales`, `discount` in the column list.
                stmt.K(13, entity.price);
                stmt.K(14, entity.totalBought);
                stmt.K(15, entity.showSales);
                stmt.K(16, entity.discount);
                // Dates go through a shared helper rather than a direct bind, so null handling for
                // `startDate` and `endDate` is decided there.
                AnalyticsParams.bindDate(converters, entity.startDate, stmt, 17);
                AnalyticsParams.bindDate(converters, entity.endDate, stmt, 18);
                // Index 19 skips past the two date slots; if the date bindings change count, this
                // index must follow.
                stmt.K(19, entity.actualValue);
                if (entity.longitude == null) {
                    stmt.g0(20);
                } else {
                    stmt.n(20, entity.longitude);
                }
                if (entity.latitude == null) {
                    stmt.g0(21);
                } else {
                    stmt.n(21, entity.latitude);
                }
                if (entity.supplierID == null) {
                    stmt.g0(22);
                } else {
                    stmt.n(22, entity.supplierID);
                }
                if (entity.categoryName == null) {
                    stmt.g0(23);
                } else {
                    stmt.n(23, entity.categoryName);
                }
                if (entity.fullURL == null) {
                    stmt.g0(24);
                } else {
                    stmt.n(24, entity.fullURL);
                }
            }
        };
        // The delete and update adapters are built but not kept.
        new FavoriteDeleteAdapter(database);
        // Its SQL binds 25 parameters: the 24 columns in INSERT order plus the `id` again for the
        // WHERE clause.
        new n2.f_2(database, 0) {
            @Override
            public String c() {
                return "UPDATE OR REPLACE `Favorite` SET `id` = ?,`dealId` = ?,`metaTitle` = ?,`supplierName` = ?,`dealCategory` = ?,`isHotelDeal` = ?,`productCategory` = ?,`status` = ?,`title` = ?,`image` = ?,`imageMed` = ?,`rawURL` = ?,`price` = ?,`totalBought` = ?,`showSales` = ?,`discount` = ?,`startDate` = ?,`endDate` = ?,`actualValue` = ?,`longitude` = ?,`latitude` = ?,`supplierID` = ?,`categoryName` = ?,`fullURL` = ? WHERE `id` = ?";
            }

            @Override
            public void e(s2.f_2 stmt, Object value) {
                final Deal entity = (Deal) value;
                if (entity.favoriteId == null) {
                    stmt.g0(1);
                } else {
                    stmt.K(1, entity.favoriteId);
                }
                stmt.K(2, entity.dealId);
                if (entity.metaTitle == null) {
                    stmt.g0(3);
                } else {
                    stmt.n(3, entity.metaTitle);
                }
                if (entity.supplierName == null) {
                    stmt.g0(4);
                } else {
                    stmt.n(4, entity.supplierName);
                }
                if (entity.dealCategory == null) {
                    stmt.g0(5);
                } else {
                    stmt.K(5, entity.dealCategory);
                }
                if (entity.isHotelDeal == null) {
                    stmt.g0(6);
                } else {
                    stmt.K(6, entity.isHotelDeal);
                }
                stmt.K(7, entity.productCategory);
                if (entity.status == null) {
                    stmt.g0(8);
                } else {
                    stmt.K(8, entity.status);
                }
                if (entity.title == null) {
                    stmt.g0(9);
                } else {
                    stmt.n(9, entity.title);
                }
                if (entity.image == null) {
                    stmt.g0(10);
                } else {
                    stmt.n(10, entity.image);
                }
                if (entity.imageMed == null) {
                    stmt.g0(11);
                } else {
                    stmt.n(11, entity.imageMed);
                }
                if (entity.rawURL == null) {
                    stmt.g0(12);
                } else {
                    stmt.n(12, entity.rawURL);
                }
                stmt.K(13, entity.price);
                stmt.K(14, entity.totalBought);
                stmt.K(15, entity.showSales);
                stmt.K(16, entity.discount);
                AnalyticsParams.bindDate(converters, entity.startDate, stmt, 17);
                AnalyticsParams.bindDate(converters, entity.endDate, stmt, 18);
                stmt.K(19, entity.actualValue);
                if (entity.longitude == null) {
                    stmt.g0(20);
                } else {
                    stmt.n(20, entity.longitude);
                }
                if (entity.latitude == null) {
                    stmt.g0(21);
                } else {
                    stmt.n(21, entity.latitude);
                }
                if (entity.supplierID == null) {
                    stmt.g0(22);
                } else {
                    stmt.n(22, entity.supplierID);
                }
                if (entity.categoryName == null) {
                    stmt.g0(23);
                } else {
                    stmt.n(23, entity.categoryName);
                }
                if (entity.fullURL == null) {
                    stmt.g0(24);
                } else {
                    stmt.n(24, entity.fullURL);
                }
                // Parameter 25 feeds `WHERE id = ?`; with a null `favoriteId` it becomes `id =
                // NULL`, which matches no row, so the update changes nothing.
                if (entity.favoriteId == null) {
                    stmt.g0(25);
                } else {
                    stmt.K(25, entity.favoriteId);
                }
            }
        };
        // Both queries are built once and hand out a reusable statement through `a()`, which must
        // be given back with `d()` after use.
        this.deleteByDealQuery = new FavoriteDeleteByDealQuery(database);
        this.deleteAllQuery = new FavoriteDeleteAllQuery(database);
    }

    @Override
    public void insert(final Object obj) {
        final Deal entity = (Deal) obj;
        // The first call comes before the transaction opens; `c()`, `o()` and `j()` then begin,
        // mark successful and end it.
        database.b();
        database.c();
        try {
            insertAdapter.g(entity);
            // Only reached when the insert does not throw; if it throws, `j()` still ends the
            // transaction without the success mark, so nothing is kept.
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public void onItems(final List<? extends Deal> objList) {
        database.b();
        database.c();
        try {
            insertAdapter.f(objList);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public void deleteOlderThan(final long dealId) {
        database.b();
        final s2.f_2 _stmt = deleteByDealQuery.a();
        int _argIndex = 1;
        // The one placeholder in `DELETE ... WHERE dealId = (?)` is index 1, bound before the
        // transaction starts.
        _stmt.K(_argIndex, dealId);
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            // The statement is handed back in `finally` so the shared query can reuse it even
            // after a failed delete.
            deleteByDealQuery.d(_stmt);
        }
    }

    @Override
    public void clearAll() {
        database.b();
        final s2.f_2 _stmt = deleteAllQuery.a();
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteAllQuery.d(_stmt);
        }
    }

    @Override
    public ArrayList loadAll() {
        final String _sql = "SELECT * FROM Favorite";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);
        database.b();
        // The `false` argument is passed unchanged to the query helper.
        final Cursor _cursor = q2.b_2.b(database, _statement, false);
        try {
            // Indexes are looked up by name once before the loop, so the loop does not depend on
            // the column order of `SELECT *`.
            final int _cursorIndexOfId = q2.a_2.b(_cursor, "id");
            final int _cursorIndexOfDealId = q2.a_2.b(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = q2.a_2.b(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierName = q2.a_2.b(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = q2.a_2.b(_cursor, "dealCategory");
            final int _cursorIndexOfIsHotelDeal = q2.a_2.b(_cursor, "isHotelDeal");
            final int _cursorIndexOfProductCategory = q2.a_2.b(_cursor, "productCategory");
            final int _cursorIndexOfStatus = q2.a_2.b(_cursor, "status");
            final int _cursorIndexOfTitle = q2.a_2.b(_cursor, "title");
            final int _cursorIndexOfImage = q2.a_2.b(_cursor, "image");
            final int _cursorIndexOfImageMed = q2.a_2.b(_cursor, "imageMed");
            final int _cursorIndexOfRawURL = q2.a_2.b(_cursor, "rawURL");
            final int _cursorIndexOfPrice = q2.a_2.b(_cursor, "price");
            final int _cursorIndexOfTotalBought = q2.a_2.b(_cursor, "totalBought");
            final int _cursorIndexOfShowSales = q2.a_2.b(_cursor, "showSales");
            final int _cursorIndexOfDiscount = q2.a_2.b(_cursor, "discount");
            final int _cursorIndexOfStartDate = q2.a_2.b(_cursor, "startDate");
            final int _cursorIndexOfEndDate = q2.a_2.b(_cursor, "endDate");
            final int _cursorIndexOfActualValue = q2.a_2.b(_cursor, "actualValue");
            final int _cursorIndexOfLongitude = q2.a_2.b(_cursor, "longitude");
            final int _cursorIndexOfLatitude = q2.a_2.b(_cursor, "latitude");
            final int _cursorIndexOfSupplierID = q2.a_2.b(_cursor, "supplierID");
            final int _cursorIndexOfCategoryName = q2.a_2.b(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = q2.a_2.b(_cursor, "fullURL");
            // Sized from the row count so the list does not grow while filling.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpDealId;
                // Read with no null check; a NULL in the column would come back as 0 from the
                // cursor.
                _tmpDealId = _cursor.getLong(_cursorIndexOfDealId);
                final String _tmpMetaTitle;
                if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
                    _tmpMetaTitle = null;
                } else {
                    _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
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
                final Integer _tmpIsHotelDeal;
                if (_cursor.isNull(_cursorIndexOfIsHotelDeal)) {
                    _tmpIsHotelDeal = null;
                } else {
                    _tmpIsHotelDeal = _cursor.getInt(_cursorIndexOfIsHotelDeal);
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
                // Dates are stored as a long and read without a null check, so a NULL date column
                // reaches `toDate` as 0.
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                // Kept only as a null check on `converters`; `toDate` itself is static.
                converters.getClass();
                _tmpStartDate = DateConverter.toDate(_tmp);
                final Date _tmpEndDate;
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
                converters.getClass();
                _tmpEndDate = DateConverter.toDate(_tmp_1);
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
                final String _tmpSupplierID;
                if (_cursor.isNull(_cursorIndexOfSupplierID)) {
                    _tmpSupplierID = null;
                } else {
                    _tmpSupplierID = _cursor.getString(_cursorIndexOfSupplierID);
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
                final Deal _item;
                // Argument order must match the `Deal` constructor exactly; `supplierID` comes
                // after `latitude` here, unlike in `Deal2`.
                _item = new Deal(_tmpId,_tmpDealId,_tmpMetaTitle,_tmpSupplierName,_tmpDealCategory,_tmpIsHotelDeal,_tmpProductCategory,_tmpStatus,_tmpTitle,_tmpImage,_tmpImageMed,_tmpRawURL,_tmpPrice,_tmpTotalBought,_tmpShowSales,_tmpDiscount,_tmpStartDate,_tmpEndDate,_tmpActualValue,_tmpLongitude,_tmpLatitude,_tmpSupplierID,_tmpCategoryName,_tmpFullURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the statement are both released even if mapping a row throws.
            _cursor.close();
            _statement.u();
        }
    }

    @Override
    public n2.t_2 observeAll() {
        final String _sql = "SELECT * FROM Favorite";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);
        // The table-name array names which table's changes trigger a new query; the callable owns
        // `_statement` from here on.
        return database.e.b(new String[]{"Favorite"}, new FavoriteListCallable(this, _statement));
    }
}
