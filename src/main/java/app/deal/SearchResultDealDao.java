/*
 * Caches search result deals in Room and serves them to paging. onItems upserts a whole batch of
 * deals in one transaction, deleteAll empties the table through a pooled statement, and
 * pagingSource hands out a DataSource.Factory whose created sources each page over all rows of
 * SearchResultDeal. The insertion adapter maps each of the eighteen deal fields to its own
 * placeholder, converting the location list to a single string and the end date through the shared
 * converters. Writes block the caller after asserting that no suspending transaction is active.
 */
package app.deal;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.AnalyticsParams;
import app.search.SearchResultDeal;
import app.converter.DateConverter;

import java.util.List;

public final class SearchResultDealDao extends PagingDao {
    /**
     * Shared by both anonymous adapters, which reach it through SearchResultDealDao.this when
     * binding endDate.
     */
    public final DateConverter converters = new DateConverter();
    public final RoomDatabase database;
    /**
     * Typed as the base class because the concrete adapter is an anonymous subclass built in the
     * constructor.
     */
    public final EntityInsertionAdapter insertionAdapter;
    public final SearchResultDealClearer clearStatement;

    public SearchResultDealDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                // Placeholder positions 1 to 18 follow the column order in createQuery below;
                // adding or moving a column means changing both together.
                SearchResultDeal deal = (SearchResultDeal) obj;
                // dealId comes first and is the value the delete and update statements match rows
                // on.
                String dealId = deal.dealId;
                if (dealId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dealId);
                }
                String supplierName = deal.supplierName;
                if (supplierName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, supplierName);
                }
                String categoryName = deal.categoryName;
                if (categoryName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryName);
                }
                String subCategory = deal.subCategory;
                if (subCategory == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, subCategory);
                }
                // title, image and city follow the same rule: a null field is stored as SQL NULL
                // at its fixed position.
                String title = deal.title;
                if (title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, title);
                }
                // price, value, soldCount and discount are strings in the model and are bound as
                // text whenever they are not null.
                String price = deal.price;
                if (price == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, price);
                }
                String value = deal.value;
                if (value == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value);
                }
                String soldCount = deal.soldCount;
                if (soldCount == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, soldCount);
                }
                String discount = deal.discount;
                if (discount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, discount);
                }
                String image = deal.image;
                if (image == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, image);
                }
                String city = deal.city;
                if (city == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, city);
                }
                // objectId and supplierID are plain text columns here, bound separately from the
                // dealId key.
                String objectId = deal.objectId;
                if (objectId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, objectId);
                }
                String distance = deal.distance;
                if (distance == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, distance);
                }
                List<String> location = deal.location;
                // location is the one field with no null branch: the list is turned into a single
                // string by the converter and always bound with bindString.
                statement.bindString(14, DateConverter.fromStringList(location));
                String serviceMode = deal.serviceMode;
                if (serviceMode == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, serviceMode);
                }
                String supplierID = deal.supplierID;
                if (supplierID == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, supplierID);
                }
                // fullRawURL is stored exactly as given, with no checking or normalising before
                // binding.
                String fullRawURL = deal.fullRawURL;
                if (fullRawURL == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, fullRawURL);
                }
                // endDate is bound at position 18 by the shared helper, which receives the
                // converters, the statement and the index rather than a ready value.
                AnalyticsParams.bindDate(SearchResultDealDao.this.converters, deal.endDate, statement, 18);
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes a deal delivered again with a conflicting key overwrite its
                // cached row instead of failing the batch.
                return "INSERT OR REPLACE INTO `SearchResultDeal` (`dealId`,`supplierName`,`categoryName`,`subCategory`,`title`,`price`,`value`,`soldCount`,`discount`,`image`,`city`,`objectId`,`distance`,`location`,`serviceMode`,`supplierID`,`fullRawURL`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // the delete and update adapters are created but never kept
        new SearchResultDealDeleter(database);
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                // Binds the same 18 columns as the insert adapter, in the same order, then binds
                // the key for the WHERE clause.
                SearchResultDeal deal = (SearchResultDeal) obj;
                String dealId = deal.dealId;
                if (dealId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dealId);
                }
                // Positions 2 to 18 repeat the insert adapter's mapping exactly, including the
                // list-to-string conversion at 14 and the converter-based endDate at 18.
                String supplierName = deal.supplierName;
                if (supplierName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, supplierName);
                }
                String categoryName = deal.categoryName;
                if (categoryName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryName);
                }
                String subCategory = deal.subCategory;
                if (subCategory == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, subCategory);
                }
                String title = deal.title;
                if (title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, title);
                }
                String price = deal.price;
                if (price == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, price);
                }
                String value = deal.value;
                if (value == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value);
                }
                String soldCount = deal.soldCount;
                if (soldCount == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, soldCount);
                }
                String discount = deal.discount;
                if (discount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, discount);
                }
                String image = deal.image;
                if (image == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, image);
                }
                String city = deal.city;
                if (city == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, city);
                }
                String objectId = deal.objectId;
                if (objectId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, objectId);
                }
                String distance = deal.distance;
                if (distance == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, distance);
                }
                List<String> location = deal.location;
                // As in the insert adapter, location has no null branch and is bound from the
                // converter's string.
                statement.bindString(14, DateConverter.fromStringList(location));
                String serviceMode = deal.serviceMode;
                if (serviceMode == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, serviceMode);
                }
                String supplierID = deal.supplierID;
                if (supplierID == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, supplierID);
                }
                String fullRawURL = deal.fullRawURL;
                if (fullRawURL == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, fullRawURL);
                }
                AnalyticsParams.bindDate(SearchResultDealDao.this.converters, deal.endDate, statement, 18);
                // dealId is read again for placeholder 19, so the update finds and rewrites the
                // row under its unchanged key.
                String dealIdKey = deal.dealId;
                if (dealIdKey == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, dealIdKey);
                }
            }

            @Override
            public final String createQuery() {
                // With OR REPLACE, a unique-constraint conflict raised by this update deletes the
                // conflicting row instead of aborting.
                return "UPDATE OR REPLACE `SearchResultDeal` SET `dealId` = ?,`supplierName` = ?,`categoryName` = ?,`subCategory` = ?,`title` = ?,`price` = ?,`value` = ?,`soldCount` = ?,`discount` = ?,`image` = ?,`city` = ?,`objectId` = ?,`distance` = ?,`location` = ?,`serviceMode` = ?,`supplierID` = ?,`fullRawURL` = ?,`endDate` = ? WHERE `dealId` = ?";
            }
        };
        clearStatement = new SearchResultDealClearer(database);
    }

    /**
     * An empty list opens and commits a transaction that writes nothing.
     */
    @Override
    public final void onItems(List<? extends SearchResultDeal> items) {
        // The check runs before beginTransaction, so misuse is reported before any transaction is
        // opened here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and executes the upsert once per deal; an exception from any deal
            // skips setTransactionSuccessful, so endTransaction rolls back the whole batch and
            // none of it is stored.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The clear statement is borrowed from Room's pool and must be released; the finally block
        // does so after ending the transaction, even on failure.
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            // Executing with no bound arguments deletes every row; an empty table just reports
            // zero changes.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    /**
     * Returns a factory rather than a single source, so paging can build a new source after the
     * previous one is invalidated.
     */
    @Override
    public final DataSource.Factory<Integer, SearchResultDeal> pagingSource() {
        // The query is acquired once per factory and shared by every DataSource that factory
        // creates, so it is not released in this method.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SearchResultDeal", 0);
        // Paging asks the factory for a new source each time the previous one is invalidated, and
        // each source is given the same unfiltered, unordered SELECT.
        return new DataSource.Factory<Integer, SearchResultDeal>() {
            @Override
            public final DataSource create() {
                return new DealListQuery(this, SearchResultDealDao.this.database, query, "SearchResultDeal");
            }
        };
    }
}
