package app.deal;

import app.analytics.AnalyticsParams;
import app.search.SearchResultDeal;
import app.converter.DateConverter;

import java.util.List;

/**
 * DAO for SearchResultDeal rows, which are keyed by dealId and exposed as a paging source.
 */
public final class SearchResultDealDao extends PagingDao {
    public final DateConverter converters = new DateConverter();
    public final n2.p database;
    public final n2.f_2 insertionAdapter;
    public final SearchResultDealClearer clearStatement;

    public SearchResultDealDao(n2.p database) {
        this.database = database;
        // Insert adapter whose SQL uses INSERT OR REPLACE. A repeated dealId overwrites the
        // earlier row.
        insertionAdapter = new n2.f_2(database, 1) {
            @Override
            public final void e(s2.f_2 statement, Object obj) {
                SearchResultDeal deal = (SearchResultDeal) obj;
                String dealId = deal.dealId;
                // Each nullable string is bound as SQL NULL when absent, since the string binder
                // takes no null. Placeholder order must match the column list in the SQL.
                if (dealId == null) {
                    statement.g0(1);
                } else {
                    statement.n(1, dealId);
                }
                String supplierName = deal.supplierName;
                if (supplierName == null) {
                    statement.g0(2);
                } else {
                    statement.n(2, supplierName);
                }
                String categoryName = deal.categoryName;
                if (categoryName == null) {
                    statement.g0(3);
                } else {
                    statement.n(3, categoryName);
                }
                String subCategory = deal.subCategory;
                if (subCategory == null) {
                    statement.g0(4);
                } else {
                    statement.n(4, subCategory);
                }
                String title = deal.title;
                if (title == null) {
                    statement.g0(5);
                } else {
                    statement.n(5, title);
                }
                String price = deal.price;
                if (price == null) {
                    statement.g0(6);
                } else {
                    statement.n(6, price);
                }
                String value = deal.value;
                if (value == null) {
                    statement.g0(7);
                } else {
                    statement.n(7, value);
                }
                String soldCount = deal.soldCount;
                if (soldCount == null) {
                    statement.g0(8);
                } else {
                    statement.n(8, soldCount);
                }
                String discount = deal.discount;
                if (discount == null) {
                    statement.g0(9);
                } else {
                    statement.n(9, discount);
                }
                String image = deal.image;
                if (image == null) {
                    statement.g0(10);
                } else {
                    statement.n(10, image);
                }
                String city = deal.city;
                if (city == null) {
                    statement.g0(11);
                } else {
                    statement.n(11, city);
                }
                String objectId = deal.objectId;
                if (objectId == null) {
                    statement.g0(12);
                } else {
                    statement.n(12, objectId);
                }
                String distance = deal.distance;
                if (distance == null) {
                    statement.g0(13);
                } else {
                    statement.n(13, distance);
                }
                List<String> location = deal.location;
                // The location list is stored as one converted string in column 14. This call has
                // no null branch, so the converter's result is bound as a string.
                statement.n(14, DateConverter.fromStringList(location));
                String serviceMode = deal.serviceMode;
                if (serviceMode == null) {
                    statement.g0(15);
                } else {
                    statement.n(15, serviceMode);
                }
                String supplierID = deal.supplierID;
                if (supplierID == null) {
                    statement.g0(16);
                } else {
                    statement.n(16, supplierID);
                }
                String fullRawURL = deal.fullRawURL;
                if (fullRawURL == null) {
                    statement.g0(17);
                } else {
                    statement.n(17, fullRawURL);
                }
                // The end date is placed in the last slot, placeholder 18, through the shared
                // converters.
                AnalyticsParams.bindDate(SearchResultDealDao.this.converters, deal.endDate, statement, 18);
            }

            @Override
            public final String c() {
                return "INSERT OR REPLACE INTO `SearchResultDeal` (`dealId`,`supplierName`,`categoryName`,`subCategory`,`title`,`price`,`value`,`soldCount`,`discount`,`image`,`city`,`objectId`,`distance`,`location`,`serviceMode`,`supplierID`,`fullRawURL`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // the delete and update adapters are created but never kept
        new SearchResultDealDeleter(database);
        // Update adapter: placeholders 1 to 18 mirror the insert, and placeholder 19 holds the
        // key.
        new n2.f_2(database, 0) {
            @Override
            public final void e(s2.f_2 statement, Object obj) {
                SearchResultDeal deal = (SearchResultDeal) obj;
                String dealId = deal.dealId;
                if (dealId == null) {
                    statement.g0(1);
                } else {
                    statement.n(1, dealId);
                }
                String supplierName = deal.supplierName;
                if (supplierName == null) {
                    statement.g0(2);
                } else {
                    statement.n(2, supplierName);
                }
                String categoryName = deal.categoryName;
                if (categoryName == null) {
                    statement.g0(3);
                } else {
                    statement.n(3, categoryName);
                }
                String subCategory = deal.subCategory;
                if (subCategory == null) {
                    statement.g0(4);
                } else {
                    statement.n(4, subCategory);
                }
                String title = deal.title;
                if (title == null) {
                    statement.g0(5);
                } else {
                    statement.n(5, title);
                }
                String price = deal.price;
                if (price == null) {
                    statement.g0(6);
                } else {
                    statement.n(6, price);
                }
                String value = deal.value;
                if (value == null) {
                    statement.g0(7);
                } else {
                    statement.n(7, value);
                }
                String soldCount = deal.soldCount;
                if (soldCount == null) {
                    statement.g0(8);
                } else {
                    statement.n(8, soldCount);
                }
                String discount = deal.discount;
                if (discount == null) {
                    statement.g0(9);
                } else {
                    statement.n(9, discount);
                }
                String image = deal.image;
                if (image == null) {
                    statement.g0(10);
                } else {
                    statement.n(10, image);
                }
                String city = deal.city;
                if (city == null) {
                    statement.g0(11);
                } else {
                    statement.n(11, city);
                }
                String objectId = deal.objectId;
                if (objectId == null) {
                    statement.g0(12);
                } else {
                    statement.n(12, objectId);
                }
                String distance = deal.distance;
                if (distance == null) {
                    statement.g0(13);
                } else {
                    statement.n(13, distance);
                }
                List<String> location = deal.location;
                statement.n(14, DateConverter.fromStringList(location));
                String serviceMode = deal.serviceMode;
                if (serviceMode == null) {
                    statement.g0(15);
                } else {
                    statement.n(15, serviceMode);
                }
                String supplierID = deal.supplierID;
                if (supplierID == null) {
                    statement.g0(16);
                } else {
                    statement.n(16, supplierID);
                }
                String fullRawURL = deal.fullRawURL;
                if (fullRawURL == null) {
                    statement.g0(17);
                } else {
                    statement.n(17, fullRawURL);
                }
                AnalyticsParams.bindDate(SearchResultDealDao.this.converters, deal.endDate, statement, 18);
                // The key is taken from the same dealId as placeholder 1, so the update never
                // changes a row's key.
                String dealIdKey = deal.dealId;
                if (dealIdKey == null) {
                    statement.g0(19);
                } else {
                    statement.n(19, dealIdKey);
                }
            }

            @Override
            public final String c() {
                return "UPDATE OR REPLACE `SearchResultDeal` SET `dealId` = ?,`supplierName` = ?,`categoryName` = ?,`subCategory` = ?,`title` = ?,`price` = ?,`value` = ?,`soldCount` = ?,`discount` = ?,`image` = ?,`city` = ?,`objectId` = ?,`distance` = ?,`location` = ?,`serviceMode` = ?,`supplierID` = ?,`fullRawURL` = ?,`endDate` = ? WHERE `dealId` = ?";
            }
        };
        clearStatement = new SearchResultDealClearer(database);
    }

    @Override
    public final void onItems(List<? extends SearchResultDeal> items) {
        database.b();
        database.c();
        try {
            // The batch is written in one transaction, so a failure commits none of the items.
            insertionAdapter.f(items);
            database.o();
        } finally {
            database.j();
        }
    }

    @Override
    public final void deleteAll() {
        database.b();
        // The clear statement is acquired before the transaction and released in finally.
        s2.f_2 statement = clearStatement.a();
        database.c();
        try {
            statement.r();
            database.o();
        } finally {
            database.j();
            clearStatement.d(statement);
        }
    }

    @Override
    public final k2.e.a_2<Integer, SearchResultDeal> pagingSource() {
        // The query is created once and shared by every data source this factory produces.
        n2.r_2 query = n2.r_2.e(0, "SELECT * FROM SearchResultDeal");
        return new k2.e.a_2<Integer, SearchResultDeal>() {
            @Override
            public final k2.e a() {
                // Each call builds a new data source bound to the SearchResultDeal table, so a
                // paging consumer can get a new one after that table changes.
                return new SearchResultDealDataSource(this, SearchResultDealDao.this.database, query, "SearchResultDeal");
            }
        };
    }
}
