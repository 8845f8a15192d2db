package app.deal;

import android.database.Cursor;

import app.converter.DateConverter;
import app.model.Deal2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for the Deal table. Apart from DeleteAllDealsStatement, every statement, and every
 * query except queryRange, keeps to rows with isDeliveryMerchantDeal = 0, so delivery-merchant
 * rows outlast the type-specific clears.
 */
public final class DealDaoImpl extends DealDao {
    /**
     * The only connection everything here goes through. Every write pairs c() with j() in a
     * finally block so a failure cannot leave a transaction open.
     */
    public final n2.p database;

    /**
     * Upsert adapter. INSERT OR REPLACE means a row that clashes on a unique key replaces the
     * existing row instead of failing.
     */
    public final n2.f_2 insertionAdapter;

    public final UpdateTotalBoughtStatement updateTotalBoughtStatement;

    public final DeleteSearchResultsStatement deleteSearchResultsStatement;

    public final DeleteSubcategoryDealsStatement deleteSubcategoryDealsStatement;

    public final DeleteAllDealsStatement deleteAllDealsStatement;

    public final DeleteType10DealsStatement deleteType10DealsStatement;

    public final DeleteType20DealsStatement deleteType20DealsStatement;

    public final DeleteType30DealsStatement deleteType30DealsStatement;

    public final DeleteType40DealsStatement deleteType40DealsStatement;

    public final DeleteType50DealsStatement deleteType50DealsStatement;

    public final DeleteDealsByTypeStatement deleteDealsByTypeStatement;

    /**
     * Converts between Date and the Long stored in the startDate and endDate columns. Both the
     * insert and update binders and every reader use it.
     */
    public final DateConverter typeConverters = new DateConverter();

    public DealDaoImpl(n2.p __db) {
        this.database = __db;
        // Binds the 32 placeholders in the same order as the column list in c(). If a column is
        // added, moved or removed, the SQL and every index below have to change together.
        this.insertionAdapter = new n2.f_2(__db, 1) {
            @Override
            public final String c() {
                // Column names here must match the names the readers look up. The readers resolve
                // columns by name, so the order only matters to the binding indexes.
                return "INSERT OR REPLACE INTO `Deal` (`id`,`dealId`,`metaTitle`,`supplierID`,`supplierName`,`dealCategory`,`isHotelDeal`,`productCategory`,`status`,`title`,`image`,`imageMed`,`rawURL`,`price`,`totalBought`,`showSales`,`discount`,`startDate`,`endDate`,`actualValue`,`longitude`,`latitude`,`isSearchResult`,`isSubcategory`,`isDonationDeal`,`dealType`,`serviceMode`,`isTelvaTix`,`isDeliveryMerchantDeal`,`supplierLogo`,`categoryName`,`fullURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void e(s2.f_2 supportSQLiteStatement, Object item) {
                final Deal2 value = (Deal2) item;
                // A null rowId binds SQL NULL to id, so the database is left to fill in the id.
                if (value.rowId == null) {
                    supportSQLiteStatement.g0(1);
                } else {
                    supportSQLiteStatement.K(1, value.rowId);
                }
                // dealId, productCategory, price and the counters are bound with no null check, so
                // the code treats them as always present.
                supportSQLiteStatement.K(2, value.dealId);
                if (value.metaTitle == null) {
                    supportSQLiteStatement.g0(3);
                } else {
                    supportSQLiteStatement.n(3, value.metaTitle);
                }
                if (value.supplierId == null) {
                    supportSQLiteStatement.g0(4);
                } else {
                    supportSQLiteStatement.n(4, value.supplierId);
                }
                if (value.supplierName == null) {
                    supportSQLiteStatement.g0(5);
                } else {
                    supportSQLiteStatement.n(5, value.supplierName);
                }
                if (value.dealCategory == null) {
                    supportSQLiteStatement.g0(6);
                } else {
                    supportSQLiteStatement.K(6, value.dealCategory);
                }
                if (value.hotelDeal == null) {
                    supportSQLiteStatement.g0(7);
                } else {
                    supportSQLiteStatement.K(7, value.hotelDeal);
                }
                supportSQLiteStatement.K(8, value.productCategory);
                if (value.status == null) {
                    supportSQLiteStatement.g0(9);
                } else {
                    supportSQLiteStatement.K(9, value.status);
                }
                if (value.title == null) {
                    supportSQLiteStatement.g0(10);
                } else {
                    supportSQLiteStatement.n(10, value.title);
                }
                if (value.image == null) {
                    supportSQLiteStatement.g0(11);
                } else {
                    supportSQLiteStatement.n(11, value.image);
                }
                if (value.imageMed == null) {
                    supportSQLiteStatement.g0(12);
                } else {
                    supportSQLiteStatement.n(12, value.imageMed);
                }
                if (value.rawURL == null) {
                    supportSQLiteStatement.g0(13);
                } else {
                    supportSQLiteStatement.n(13, value.rawURL);
                }
                supportSQLiteStatement.K(14, value.price);
                supportSQLiteStatement.K(15, value.totalBought);
                supportSQLiteStatement.K(16, value.showSales);
                supportSQLiteStatement.K(17, value.discount);
                final Long _tmp;
                // A null Date, or a converter that returns null, is stored as SQL NULL rather than
                // as a number.
                _tmp = typeConverters.dateToTimestamp(value.startDate);
                if (_tmp == null) {
                    supportSQLiteStatement.g0(18);
                } else {
                    supportSQLiteStatement.K(18, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = typeConverters.dateToTimestamp(value.endDate);
                if (_tmp_1 == null) {
                    supportSQLiteStatement.g0(19);
                } else {
                    supportSQLiteStatement.K(19, _tmp_1);
                }
                supportSQLiteStatement.K(20, value.actualValue);
                if (value.longitude == null) {
                    supportSQLiteStatement.g0(21);
                } else {
                    supportSQLiteStatement.n(21, value.longitude);
                }
                if (value.latitude == null) {
                    supportSQLiteStatement.g0(22);
                } else {
                    supportSQLiteStatement.n(22, value.latitude);
                }
                final int _tmp_2;
                // Booleans are stored as 1 or 0, and the readers map any non-zero value back to
                // true.
                _tmp_2 = value.isSearchResult ? 1 : 0;
                supportSQLiteStatement.K(23, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isSubcategory ? 1 : 0;
                supportSQLiteStatement.K(24, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isDonationDeal ? 1 : 0;
                supportSQLiteStatement.K(25, _tmp_4);
                // dealType holds the list-membership code that every query filters on (0, 10, 20,
                // 30, 40, 50 and so on).
                supportSQLiteStatement.K(26, value.dealType);
                if (value.serviceMode == null) {
                    supportSQLiteStatement.g0(27);
                } else {
                    supportSQLiteStatement.n(27, value.serviceMode);
                }
                supportSQLiteStatement.K(28, value.isTelvaTix);
                supportSQLiteStatement.K(29, value.isDeliveryMerchantDeal);
                if (value.supplierLogo == null) {
                    supportSQLiteStatement.g0(30);
                } else {
                    supportSQLiteStatement.n(30, value.supplierLogo);
                }
                if (value.categoryName == null) {
                    supportSQLiteStatement.g0(31);
                } else {
                    supportSQLiteStatement.n(31, value.categoryName);
                }
                if (value.fullURL == null) {
                    supportSQLiteStatement.g0(32);
                } else {
                    supportSQLiteStatement.n(32, value.fullURL);
                }
            }
        };
        // The delete-by-id and update adapters are created but never stored
        new DeleteDealAdapter(__db);
        // Update adapter. It binds the same 32 columns as the insert, then the rowId a second time
        // at index 33 for the WHERE clause.
        new n2.f_2(__db, 0) {
            @Override
            public final String c() {
                // UPDATE OR REPLACE: if the new values clash on a unique key, the conflicting row
                // is removed instead of the update failing.
                return "UPDATE OR REPLACE `Deal` SET `id` = ?,`dealId` = ?,`metaTitle` = ?,`supplierID` = ?,`supplierName` = ?,`dealCategory` = ?,`isHotelDeal` = ?,`productCategory` = ?,`status` = ?,`title` = ?,`image` = ?,`imageMed` = ?,`rawURL` = ?,`price` = ?,`totalBought` = ?,`showSales` = ?,`discount` = ?,`startDate` = ?,`endDate` = ?,`actualValue` = ?,`longitude` = ?,`latitude` = ?,`isSearchResult` = ?,`isSubcategory` = ?,`isDonationDeal` = ?,`dealType` = ?,`serviceMode` = ?,`isTelvaTix` = ?,`isDeliveryMerchantDeal` = ?,`supplierLogo` = ?,`categoryName` = ?,`fullURL` = ? WHERE `id` = ?";
            }

            @Override
            public final void e(s2.f_2 supportSQLiteStatement, Object item) {
                final Deal2 value = (Deal2) item;
                if (value.rowId == null) {
                    supportSQLiteStatement.g0(1);
                } else {
                    supportSQLiteStatement.K(1, value.rowId);
                }
                supportSQLiteStatement.K(2, value.dealId);
                if (value.metaTitle == null) {
                    supportSQLiteStatement.g0(3);
                } else {
                    supportSQLiteStatement.n(3, value.metaTitle);
                }
                if (value.supplierId == null) {
                    supportSQLiteStatement.g0(4);
                } else {
                    supportSQLiteStatement.n(4, value.supplierId);
                }
                if (value.supplierName == null) {
                    supportSQLiteStatement.g0(5);
                } else {
                    supportSQLiteStatement.n(5, value.supplierName);
                }
                if (value.dealCategory == null) {
                    supportSQLiteStatement.g0(6);
                } else {
                    supportSQLiteStatement.K(6, value.dealCategory);
                }
                if (value.hotelDeal == null) {
                    supportSQLiteStatement.g0(7);
                } else {
                    supportSQLiteStatement.K(7, value.hotelDeal);
                }
                supportSQLiteStatement.K(8, value.productCategory);
                if (value.status == null) {
                    supportSQLiteStatement.g0(9);
                } else {
                    supportSQLiteStatement.K(9, value.status);
                }
                if (value.title == null) {
                    supportSQLiteStatement.g0(10);
                } else {
                    supportSQLiteStatement.n(10, value.title);
                }
                if (value.image == null) {
                    supportSQLiteStatement.g0(11);
                } else {
                    supportSQLiteStatement.n(11, value.image);
                }
                if (value.imageMed == null) {
                    supportSQLiteStatement.g0(12);
                } else {
                    supportSQLiteStatement.n(12, value.imageMed);
                }
                if (value.rawURL == null) {
                    supportSQLiteStatement.g0(13);
                } else {
                    supportSQLiteStatement.n(13, value.rawURL);
                }
                supportSQLiteStatement.K(14, value.price);
                supportSQLiteStatement.K(15, value.totalBought);
                supportSQLiteStatement.K(16, value.showSales);
                supportSQLiteStatement.K(17, value.discount);
                final Long _tmp;
                _tmp = typeConverters.dateToTimestamp(value.startDate);
                if (_tmp == null) {
                    supportSQLiteStatement.g0(18);
                } else {
                    supportSQLiteStatement.K(18, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = typeConverters.dateToTimestamp(value.endDate);
                if (_tmp_1 == null) {
                    supportSQLiteStatement.g0(19);
                } else {
                    supportSQLiteStatement.K(19, _tmp_1);
                }
                supportSQLiteStatement.K(20, value.actualValue);
                if (value.longitude == null) {
                    supportSQLiteStatement.g0(21);
                } else {
                    supportSQLiteStatement.n(21, value.longitude);
                }
                if (value.latitude == null) {
                    supportSQLiteStatement.g0(22);
                } else {
                    supportSQLiteStatement.n(22, value.latitude);
                }
                final int _tmp_2;
                _tmp_2 = value.isSearchResult ? 1 : 0;
                supportSQLiteStatement.K(23, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isSubcategory ? 1 : 0;
                supportSQLiteStatement.K(24, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isDonationDeal ? 1 : 0;
                supportSQLiteStatement.K(25, _tmp_4);
                supportSQLiteStatement.K(26, value.dealType);
                if (value.serviceMode == null) {
                    supportSQLiteStatement.g0(27);
                } else {
                    supportSQLiteStatement.n(27, value.serviceMode);
                }
                supportSQLiteStatement.K(28, value.isTelvaTix);
                supportSQLiteStatement.K(29, value.isDeliveryMerchantDeal);
                if (value.supplierLogo == null) {
                    supportSQLiteStatement.g0(30);
                } else {
                    supportSQLiteStatement.n(30, value.supplierLogo);
                }
                if (value.categoryName == null) {
                    supportSQLiteStatement.g0(31);
                } else {
                    supportSQLiteStatement.n(31, value.categoryName);
                }
                if (value.fullURL == null) {
                    supportSQLiteStatement.g0(32);
                } else {
                    supportSQLiteStatement.n(32, value.fullURL);
                }
                // Parameter 33 is the key the row is matched on. With a null rowId, WHERE id =
                // NULL matches no row, so nothing is updated.
                if (value.rowId == null) {
                    supportSQLiteStatement.g0(33);
                } else {
                    supportSQLiteStatement.K(33, value.rowId);
                }
            }
        };
        // One reusable statement holder per fixed write. Each is borrowed with a() and handed back
        // with d().
        this.updateTotalBoughtStatement = new UpdateTotalBoughtStatement(__db);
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

    @Override
    public DealType50Provider summary() {
        // Rows with dealType 50 that are not delivery-merchant deals. The query is handed to a
        // provider that runs it later.
        final String _sql = "SELECT * FROM Deal WHERE dealType = 50 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);
        return new DealType50Provider(this,_statement);
    }

    @Override
    public k2.e.a_2<Integer, Deal2> pagingSource() {
        // Paged source over the main list: dealType 0, excluding subcategory and delivery-merchant
        // rows. Each a() call builds a new loader on the same statement, so a refresh gets a fresh
        // loader.
        final String _sql = "SELECT * FROM Deal WHERE isSubcategory = 0 AND dealType = 0 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);

        return new k2.e.a_2<Integer, Deal2>() {
            @Override
            public final k2.e a() {
                return new DealListLoader(this, database, _statement, "Deal");
            }
        };
    }

    @Override
    public n2.t_2 observeFavorites() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 20 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);

        // Observable query. Any change to the Deal table makes it run again, so only "Deal" is
        // listed as a dependency.
        return database.e.b(new String[] { "Deal" }, new DealListQueryTask(this, _statement));
    }

    @Override
    public ArrayList loadFavorites() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 20 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);
        // Precondition check before touching the database.
        database.b();
        // The last argument is false, so the cursor is not wrapped for cancellation.
        final Cursor _cursor = q2.b_2.b(database, _statement, false);
        try {
            // Column indexes are looked up by name once, before the loop, not per row.
            final int _cursorIndexOfId = q2.a_2.b(_cursor, "id");
            final int _cursorIndexOfDealId = q2.a_2.b(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = q2.a_2.b(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = q2.a_2.b(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = q2.a_2.b(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = q2.a_2.b(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = q2.a_2.b(_cursor, "isHotelDeal");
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
            final int _cursorIndexOfIsSearchResult = q2.a_2.b(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = q2.a_2.b(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = q2.a_2.b(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = q2.a_2.b(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = q2.a_2.b(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = q2.a_2.b(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = q2.a_2.b(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = q2.a_2.b(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = q2.a_2.b(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = q2.a_2.b(_cursor, "fullURL");
            // The list is sized from the row count, and an empty result returns an empty list,
            // never null.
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
                // dealId is read without an isNull check, so a NULL stored there comes back as 0.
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
                // getLong returns 0 for a NULL column, so a stored NULL date becomes the timestamp
                // 0 instead of a null Date.
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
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
                // Any non-zero value counts as true.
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
            _statement.u();
        }
    }

    @Override
    public ArrayList loadAll() {
        // The main list (dealType 0), excluding delivery-merchant rows. Subcategory rows are
        // included here, unlike pagingSource.
        final String _sql = "SELECT * FROM Deal WHERE dealType = 0 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);
        database.b();
        final Cursor _cursor = q2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = q2.a_2.b(_cursor, "id");
            final int _cursorIndexOfDealId = q2.a_2.b(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = q2.a_2.b(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = q2.a_2.b(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = q2.a_2.b(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = q2.a_2.b(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = q2.a_2.b(_cursor, "isHotelDeal");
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
            final int _cursorIndexOfIsSearchResult = q2.a_2.b(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = q2.a_2.b(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = q2.a_2.b(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = q2.a_2.b(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = q2.a_2.b(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = q2.a_2.b(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = q2.a_2.b(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = q2.a_2.b(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = q2.a_2.b(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = q2.a_2.b(_cursor, "fullURL");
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
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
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
            _statement.u();
        }
    }

    @Override
    public ArrayList loadRecent() {
        // Search-result rows within the main list (dealType 0).
        final String _sql = "SELECT * FROM Deal WHERE isSearchResult = 1 AND dealType = 0 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);
        database.b();
        final Cursor _cursor = q2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = q2.a_2.b(_cursor, "id");
            final int _cursorIndexOfDealId = q2.a_2.b(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = q2.a_2.b(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = q2.a_2.b(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = q2.a_2.b(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = q2.a_2.b(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = q2.a_2.b(_cursor, "isHotelDeal");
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
            final int _cursorIndexOfIsSearchResult = q2.a_2.b(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = q2.a_2.b(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = q2.a_2.b(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = q2.a_2.b(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = q2.a_2.b(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = q2.a_2.b(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = q2.a_2.b(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = q2.a_2.b(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = q2.a_2.b(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = q2.a_2.b(_cursor, "fullURL");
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
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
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
            _statement.u();
        }
    }

    @Override
    public ArrayList loadHidden() {
        // dealType 30 rows. observeHidden below uses the same filter, and count() deletes exactly
        // this set.
        final String _sql = "SELECT * FROM Deal WHERE dealType = 30 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);
        database.b();
        final Cursor _cursor = q2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = q2.a_2.b(_cursor, "id");
            final int _cursorIndexOfDealId = q2.a_2.b(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = q2.a_2.b(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = q2.a_2.b(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = q2.a_2.b(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = q2.a_2.b(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = q2.a_2.b(_cursor, "isHotelDeal");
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
            final int _cursorIndexOfIsSearchResult = q2.a_2.b(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = q2.a_2.b(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = q2.a_2.b(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = q2.a_2.b(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = q2.a_2.b(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = q2.a_2.b(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = q2.a_2.b(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = q2.a_2.b(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = q2.a_2.b(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = q2.a_2.b(_cursor, "fullURL");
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
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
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
            _statement.u();
        }
    }

    @Override
    public n2.t_2 observeHidden() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 30 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);

        // Same filter as loadHidden, but delivered through an observable that runs again when the
        // Deal table changes.
        return database.e.b(new String[] { "Deal" }, new DealListQueryTaskAlt(this, _statement));
    }

    @Override
    public ArrayList loadExpired() {
        // dealType 40 rows. refresh() deletes exactly this set.
        final String _sql = "SELECT * FROM Deal WHERE dealType = 40 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);
        database.b();
        final Cursor _cursor = q2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = q2.a_2.b(_cursor, "id");
            final int _cursorIndexOfDealId = q2.a_2.b(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = q2.a_2.b(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = q2.a_2.b(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = q2.a_2.b(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = q2.a_2.b(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = q2.a_2.b(_cursor, "isHotelDeal");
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
            final int _cursorIndexOfIsSearchResult = q2.a_2.b(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = q2.a_2.b(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = q2.a_2.b(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = q2.a_2.b(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = q2.a_2.b(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = q2.a_2.b(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = q2.a_2.b(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = q2.a_2.b(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = q2.a_2.b(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = q2.a_2.b(_cursor, "fullURL");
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
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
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
            _statement.u();
        }
    }

    @Override
    public n2.t_2 observeExpired() {
        final String _sql = "SELECT * FROM Deal WHERE dealType = 40 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);

        return database.e.b(new String[] { "Deal" }, new DealListQueryTaskSecond(this, _statement));
    }

    @Override
    public ArrayList loadPage(final int dealType) {
        // dealType comes in as a bound parameter, so any value works, including ones with no fixed
        // query of their own.
        final String _sql = "SELECT * FROM Deal WHERE dealType = (?)  AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(1, _sql);
        int _argIndex = 1;
        _statement.K(_argIndex, dealType);
        database.b();
        final Cursor _cursor = q2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = q2.a_2.b(_cursor, "id");
            final int _cursorIndexOfDealId = q2.a_2.b(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = q2.a_2.b(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = q2.a_2.b(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = q2.a_2.b(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = q2.a_2.b(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = q2.a_2.b(_cursor, "isHotelDeal");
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
            final int _cursorIndexOfIsSearchResult = q2.a_2.b(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = q2.a_2.b(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = q2.a_2.b(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = q2.a_2.b(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = q2.a_2.b(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = q2.a_2.b(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = q2.a_2.b(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = q2.a_2.b(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = q2.a_2.b(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = q2.a_2.b(_cursor, "fullURL");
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
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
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
            _statement.u();
        }
    }

    @Override
    public ArrayList loadPending() {
        // dealType 10 rows. markSynced() deletes exactly this set.
        final String _sql = "SELECT * FROM Deal WHERE dealType = 10 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);
        database.b();
        final Cursor _cursor = q2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = q2.a_2.b(_cursor, "id");
            final int _cursorIndexOfDealId = q2.a_2.b(_cursor, "dealId");
            final int _cursorIndexOfMetaTitle = q2.a_2.b(_cursor, "metaTitle");
            final int _cursorIndexOfSupplierId = q2.a_2.b(_cursor, "supplierID");
            final int _cursorIndexOfSupplierName = q2.a_2.b(_cursor, "supplierName");
            final int _cursorIndexOfDealCategory = q2.a_2.b(_cursor, "dealCategory");
            final int _cursorIndexOfHotelDeal = q2.a_2.b(_cursor, "isHotelDeal");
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
            final int _cursorIndexOfIsSearchResult = q2.a_2.b(_cursor, "isSearchResult");
            final int _cursorIndexOfIsSubcategory = q2.a_2.b(_cursor, "isSubcategory");
            final int _cursorIndexOfIsDonationDeal = q2.a_2.b(_cursor, "isDonationDeal");
            final int _cursorIndexOfDealType = q2.a_2.b(_cursor, "dealType");
            final int _cursorIndexOfServiceMode = q2.a_2.b(_cursor, "serviceMode");
            final int _cursorIndexOfIsTelvaTix = q2.a_2.b(_cursor, "isTelvaTix");
            final int _cursorIndexOfIsDeliveryMerchantDeal = q2.a_2.b(_cursor, "isDeliveryMerchantDeal");
            final int _cursorIndexOfSupplierLogo = q2.a_2.b(_cursor, "supplierLogo");
            final int _cursorIndexOfCategoryName = q2.a_2.b(_cursor, "categoryName");
            final int _cursorIndexOfFullURL = q2.a_2.b(_cursor, "fullURL");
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
                _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = typeConverters.fromTimestamp(_tmp);
                final Date _tmpEndDate;
                final Long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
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
            _statement.u();
        }
    }

    @Override
    public n2.t_2 observeCount() {
        // Despite the method name, this returns rows, not a number: an observable over dealType 10
        // rows.
        final String _sql = "SELECT * FROM Deal WHERE dealType = 10 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);

        return database.e.b(new String[] { "Deal" }, new DealListQuery2(this, _statement));
    }

    @Override
    public DealDataSourceFactory2 queryRange(final int dealCategory,
                                             final int productCategory) {
        // The only read that does not exclude delivery-merchant rows. It matches subcategory rows
        // for one dealCategory and productCategory pair.
        final String _sql = "SELECT * FROM Deal WHERE (dealCategory = (?) AND productCategory = (?) AND isSubcategory = 1) AND dealType = 0";
        final n2.r_2 _statement = n2.r_2.e(2, _sql);
        int _argIndex = 1;
        _statement.K(_argIndex, dealCategory);
        _argIndex = 2;
        _statement.K(_argIndex, productCategory);

        // The factory runs the already-bound statement later, so the two arguments are fixed when
        // this method is called.
        return new DealDataSourceFactory2(this, _statement);
    }

    @Override
    public DealDataSourceFactory statements() {
        // Same filter as loadRecent, exposed as a data-source factory for paging.
        final String _sql = "SELECT * FROM Deal WHERE isSearchResult = 1 AND dealType = 0 AND isDeliveryMerchantDeal = 0";
        final n2.r_2 _statement = n2.r_2.e(0, _sql);

        return new DealDataSourceFactory(this, _statement);
    }

    @Override
    public void updateStatus(final int total, final long dealId) {
        database.b();
        final s2.f_2 _stmt = updateTotalBoughtStatement.a();
        int _argIndex = 1;
        // Argument order follows the SQL: the new total first, then the dealId.
        _stmt.K(_argIndex, total);
        _argIndex = 2;
        _stmt.K(_argIndex, dealId);
        database.c();
        try {
            _stmt.r();
            // o() marks the transaction successful. If r() throws, j() ends it without that mark,
            // so the write is rolled back.
            database.o();
        } finally {
            database.j();
            // The borrowed statement is returned even on failure so the holder can reuse it.
            updateTotalBoughtStatement.d(_stmt);
        }
    }

    @Override
    public void onItems(final List<? extends Deal2> items) {
        database.b();
        database.c();
        try {
            insertionAdapter.f(items);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public void clear() {
        database.b();
        final s2.f_2 _stmt = deleteAllDealsStatement.a();
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteAllDealsStatement.d(_stmt);
        }
    }

    @Override
    public void markSynced() {
        database.b();
        final s2.f_2 _stmt = deleteType10DealsStatement.a();
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteType10DealsStatement.d(_stmt);
        }
    }

    @Override
    public void flushPending() {
        database.b();
        final s2.f_2 _stmt = deleteType20DealsStatement.a();
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteType20DealsStatement.d(_stmt);
        }
    }

    @Override
    public void refresh() {
        database.b();
        final s2.f_2 _stmt = deleteType40DealsStatement.a();
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteType40DealsStatement.d(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.b();
        final s2.f_2 _stmt = deleteType50DealsStatement.a();
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteType50DealsStatement.d(_stmt);
        }
    }

    @Override
    public void deleteById(final int dealType) {
        database.b();
        final s2.f_2 _stmt = deleteDealsByTypeStatement.a();
        int _argIndex = 1;
        _stmt.K(_argIndex, dealType);
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteDealsByTypeStatement.d(_stmt);
        }
    }

    @Override
    public void count() {
        database.b();
        final s2.f_2 _stmt = deleteType30DealsStatement.a();
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteType30DealsStatement.d(_stmt);
        }
    }

    @Override
    public void close() {
        database.b();
        final s2.f_2 _stmt = deleteSearchResultsStatement.a();
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteSearchResultsStatement.d(_stmt);
        }
    }

    @Override
    public void deleteRange(final int dealCategory, final int productCategory) {
        database.b();
        final s2.f_2 _stmt = deleteSubcategoryDealsStatement.a();
        int _argIndex = 1;
        _stmt.K(_argIndex, dealCategory);
        _argIndex = 2;
        _stmt.K(_argIndex, productCategory);
        database.c();
        try {
            _stmt.r();
            database.o();
        } finally {
            database.j();
            deleteSubcategoryDealsStatement.d(_stmt);
        }
    }
}
