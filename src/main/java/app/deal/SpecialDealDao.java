/*
 * Room data access for the SpecialDeal table. Batch inserts go through an insertion adapter inside
 * one transaction. Deletes use shared statements that are acquired, run inside a transaction, and
 * always released afterwards. Lookup by specialId builds a one-argument query and hands it to a
 * paging factory instead of reading rows here. The same RoomDatabase passed to the constructor
 * backs every adapter and statement.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.converter.DateConverter;
import app.model.SpecialDeal;
import app.util.StatementUtils;

public final class SpecialDealDao extends VoucherDao {

    /**
     * Passed to StatementUtils.bindDate so Date fields are bound in the form the table stores.
     */
    public final DateConverter converters = new DateConverter();

    public final RoomDatabase database;

    public final DeleteAllQuery deleteAllQuery;

    public final DeleteBySpecialIdQuery deleteBySpecialIdQuery;

    /**
     * Reused for every insert; Room compiles its SQL once and rebinds the statement for each
     * entity.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public SpecialDealDao(RoomDatabase database) {
        this.database = database;
        // bind fills the 26 placeholders of the INSERT below. Each index must match the column
        // list's order: id is 1, dealId 2, and so on up to fullURL at 26.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                SpecialDeal specialDeal = (SpecialDeal) obj;
                // A null id is bound as SQL NULL rather than skipped, so the placeholder count
                // still matches the column list.
                if (specialDeal.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, specialDeal.id.longValue());
                }
                supportSQLiteStatement.bindLong(2, specialDeal.dealId);
                supportSQLiteStatement.bindLong(3, specialDeal.specialId);
                if (specialDeal.metaTitle == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, specialDeal.metaTitle);
                }
                if (specialDeal.supplierName == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, specialDeal.supplierName);
                }
                // Boxed Integer fields are bound as longs through intValue once null has been
                // ruled out; the primitive fields at 8 and 14 to 17 are bound directly.
                if (specialDeal.dealCategory == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, specialDeal.dealCategory.intValue());
                }
                if (specialDeal.isHotelDeal == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, specialDeal.isHotelDeal.intValue());
                }
                supportSQLiteStatement.bindLong(8, specialDeal.productCategory);
                if (specialDeal.status == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, specialDeal.status.intValue());
                }
                if (specialDeal.title == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, specialDeal.title);
                }
                if (specialDeal.image == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, specialDeal.image);
                }
                if (specialDeal.imageMed == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, specialDeal.imageMed);
                }
                if (specialDeal.rawURL == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, specialDeal.rawURL);
                }
                supportSQLiteStatement.bindLong(14, specialDeal.price);
                supportSQLiteStatement.bindLong(15, specialDeal.totalBought);
                supportSQLiteStatement.bindLong(16, specialDeal.showSales);
                supportSQLiteStatement.bindLong(17, specialDeal.discount);
                // Both dates go through a shared helper with the converter and their placeholder
                // index, 18 and 19, so this adapter does no null or Date handling for them itself.
                StatementUtils.bindDate(converters, specialDeal.startDate, supportSQLiteStatement, 18);
                StatementUtils.bindDate(converters, specialDeal.endDate, supportSQLiteStatement, 19);
                supportSQLiteStatement.bindLong(20, specialDeal.actualValue);
                if (specialDeal.longitude == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, specialDeal.longitude);
                }
                if (specialDeal.latitude == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, specialDeal.latitude);
                }
                if (specialDeal.serviceMode == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, specialDeal.serviceMode);
                }
                if (specialDeal.supplierID == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, specialDeal.supplierID);
                }
                if (specialDeal.categoryName == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, specialDeal.categoryName);
                }
                if (specialDeal.fullURL == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, specialDeal.fullURL);
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE means a row that conflicts with an existing key overwrites it instead
                // of failing the batch.
                return "INSERT OR REPLACE INTO `SpecialDeal` (`id`,`dealId`,`specialId`,`metaTitle`,`supplierName`,`dealCategory`,`isHotelDeal`,`productCategory`,`status`,`title`,`image`,`imageMed`,`rawURL`,`price`,`totalBought`,`showSales`,`discount`,`startDate`,`endDate`,`actualValue`,`longitude`,`latitude`,`serviceMode`,`supplierID`,`categoryName`,`fullURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete and update adapters are built but not kept.
        new SpecialDealDeleteAdapter(database);
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                SpecialDeal specialDeal = (SpecialDeal) obj;
                if (specialDeal.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, specialDeal.id.longValue());
                }
                supportSQLiteStatement.bindLong(2, specialDeal.dealId);
                supportSQLiteStatement.bindLong(3, specialDeal.specialId);
                if (specialDeal.metaTitle == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, specialDeal.metaTitle);
                }
                if (specialDeal.supplierName == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, specialDeal.supplierName);
                }
                if (specialDeal.dealCategory == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, specialDeal.dealCategory.intValue());
                }
                if (specialDeal.isHotelDeal == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, specialDeal.isHotelDeal.intValue());
                }
                supportSQLiteStatement.bindLong(8, specialDeal.productCategory);
                if (specialDeal.status == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, specialDeal.status.intValue());
                }
                if (specialDeal.title == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, specialDeal.title);
                }
                if (specialDeal.image == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, specialDeal.image);
                }
                if (specialDeal.imageMed == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, specialDeal.imageMed);
                }
                if (specialDeal.rawURL == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, specialDeal.rawURL);
                }
                supportSQLiteStatement.bindLong(14, specialDeal.price);
                supportSQLiteStatement.bindLong(15, specialDeal.totalBought);
                supportSQLiteStatement.bindLong(16, specialDeal.showSales);
                supportSQLiteStatement.bindLong(17, specialDeal.discount);
                StatementUtils.bindDate(converters, specialDeal.startDate, supportSQLiteStatement, 18);
                StatementUtils.bindDate(converters, specialDeal.endDate, supportSQLiteStatement, 19);
                supportSQLiteStatement.bindLong(20, specialDeal.actualValue);
                if (specialDeal.longitude == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, specialDeal.longitude);
                }
                if (specialDeal.latitude == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, specialDeal.latitude);
                }
                if (specialDeal.serviceMode == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, specialDeal.serviceMode);
                }
                if (specialDeal.supplierID == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, specialDeal.supplierID);
                }
                if (specialDeal.categoryName == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, specialDeal.categoryName);
                }
                if (specialDeal.fullURL == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, specialDeal.fullURL);
                }
                if (specialDeal.id == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, specialDeal.id.longValue());
                }
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR REPLACE `SpecialDeal` SET `id` = ?,`dealId` = ?,`specialId` = ?,`metaTitle` = ?,`supplierName` = ?,`dealCategory` = ?,`isHotelDeal` = ?,`productCategory` = ?,`status` = ?,`title` = ?,`image` = ?,`imageMed` = ?,`rawURL` = ?,`price` = ?,`totalBought` = ?,`showSales` = ?,`discount` = ?,`startDate` = ?,`endDate` = ?,`actualValue` = ?,`longitude` = ?,`latitude` = ?,`serviceMode` = ?,`supplierID` = ?,`categoryName` = ?,`fullURL` = ? WHERE `id` = ?";
            }
        };
        // Both delete statements are created once here and shared by every deleteAll and
        // deleteOlderThan call.
        this.deleteBySpecialIdQuery = new DeleteBySpecialIdQuery(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
    }

    /**
     * Room's check runs before the transaction is opened. Everything in the list is then written
     * in one transaction: if any insert throws, setTransactionSuccessful is skipped,
     * endTransaction rolls back, and none of the list is kept.
     */
    @Override
    public final void onItems(List<? extends SpecialDeal> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The cached statement is acquired before the transaction opens and is returned in the
        // finally block, so it is released even when the delete throws.
        SupportSQLiteStatement statement = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction so that the statement is handed back only once
            // the transaction is closed.
            this.deleteAllQuery.release(statement);
        }
    }

    @Override
    public final void deleteOlderThan(long specialId) {
        this.database.assertNotSuspendingTransaction();
        // The specialId is bound at placeholder 1 of the shared statement. The delete removes rows
        // whose specialId equals this value.
        SupportSQLiteStatement statement = this.deleteBySpecialIdQuery.acquire();
        statement.bindLong(1, specialId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteBySpecialIdQuery.release(statement);
        }
    }

    @Override
    public final SpecialDealDataSourceFactory findById(long specialId) {
        // The 1 reserves one argument slot for the specialId bound on the next line.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SpecialDeal WHERE specialId = (?)", 1);
        query.bindLong(1, specialId);
        // No rows are read here; the bound query is held by the returned factory and runs only
        // when its sources load pages.
        return new SpecialDealDataSourceFactory(this, query);
    }
}
