package app.deal;

import java.util.List;

import app.converter.DateConverter;
import app.model.SpecialDeal;
import app.util.StatementUtils;

/**
 * Room-style access to the SpecialDeal table: bulk upsert, delete by specialId, clear all, and
 * paged lookup by specialId.
 */
public final class SpecialDealDao extends VoucherDao {

    public final DateConverter converters = new DateConverter();

    public final n2.p database;

    public final DeleteAllQuery deleteAllQuery;

    public final DeleteBySpecialIdQuery deleteBySpecialIdQuery;

    public final n2.f_2 insertionAdapter;

    public SpecialDealDao(n2.p database) {
        this.database = database;
        // Parameter positions 1 to 26 follow the column list in the INSERT text below. Adding or
        // moving a column means changing both in step.
        this.insertionAdapter = new n2.f_2(database, 1) {
            @Override
            public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
                SpecialDeal specialDeal = (SpecialDeal) obj;
                // A null id is bound as NULL. This lets SQLite assign the rowid, given that id is
                // the integer primary key.
                if (specialDeal.id == null) {
                    supportSQLiteStatement.g0(1);
                } else {
                    supportSQLiteStatement.K(1, specialDeal.id.longValue());
                }
                supportSQLiteStatement.K(2, specialDeal.dealId);
                supportSQLiteStatement.K(3, specialDeal.specialId);
                if (specialDeal.metaTitle == null) {
                    supportSQLiteStatement.g0(4);
                } else {
                    supportSQLiteStatement.n(4, specialDeal.metaTitle);
                }
                if (specialDeal.supplierName == null) {
                    supportSQLiteStatement.g0(5);
                } else {
                    supportSQLiteStatement.n(5, specialDeal.supplierName);
                }
                if (specialDeal.dealCategory == null) {
                    supportSQLiteStatement.g0(6);
                } else {
                    supportSQLiteStatement.K(6, specialDeal.dealCategory.intValue());
                }
                if (specialDeal.isHotelDeal == null) {
                    supportSQLiteStatement.g0(7);
                } else {
                    supportSQLiteStatement.K(7, specialDeal.isHotelDeal.intValue());
                }
                supportSQLiteStatement.K(8, specialDeal.productCategory);
                if (specialDeal.status == null) {
                    supportSQLiteStatement.g0(9);
                } else {
                    supportSQLiteStatement.K(9, specialDeal.status.intValue());
                }
                if (specialDeal.title == null) {
                    supportSQLiteStatement.g0(10);
                } else {
                    supportSQLiteStatement.n(10, specialDeal.title);
                }
                if (specialDeal.image == null) {
                    supportSQLiteStatement.g0(11);
                } else {
                    supportSQLiteStatement.n(11, specialDeal.image);
                }
                if (specialDeal.imageMed == null) {
                    supportSQLiteStatement.g0(12);
                } else {
                    supportSQLiteStatement.n(12, specialDeal.imageMed);
                }
                if (specialDeal.rawURL == null) {
                    supportSQLiteStatement.g0(13);
                } else {
                    supportSQLiteStatement.n(13, specialDeal.rawURL);
                }
                supportSQLiteStatement.K(14, specialDeal.price);
                supportSQLiteStatement.K(15, specialDeal.totalBought);
                supportSQLiteStatement.K(16, specialDeal.showSales);
                supportSQLiteStatement.K(17, specialDeal.discount);
                // Dates go through the shared converter, so they are stored in the same long form
                // that the readers decode.
                StatementUtils.bindDate(converters, specialDeal.startDate, supportSQLiteStatement, 18);
                StatementUtils.bindDate(converters, specialDeal.endDate, supportSQLiteStatement, 19);
                supportSQLiteStatement.K(20, specialDeal.actualValue);
                if (specialDeal.longitude == null) {
                    supportSQLiteStatement.g0(21);
                } else {
                    supportSQLiteStatement.n(21, specialDeal.longitude);
                }
                if (specialDeal.latitude == null) {
                    supportSQLiteStatement.g0(22);
                } else {
                    supportSQLiteStatement.n(22, specialDeal.latitude);
                }
                if (specialDeal.serviceMode == null) {
                    supportSQLiteStatement.g0(23);
                } else {
                    supportSQLiteStatement.n(23, specialDeal.serviceMode);
                }
                if (specialDeal.supplierID == null) {
                    supportSQLiteStatement.g0(24);
                } else {
                    supportSQLiteStatement.n(24, specialDeal.supplierID);
                }
                if (specialDeal.categoryName == null) {
                    supportSQLiteStatement.g0(25);
                } else {
                    supportSQLiteStatement.n(25, specialDeal.categoryName);
                }
                if (specialDeal.fullURL == null) {
                    supportSQLiteStatement.g0(26);
                } else {
                    supportSQLiteStatement.n(26, specialDeal.fullURL);
                }
            }

            @Override
            public final String c() {
                // With OR REPLACE, a row that clashes on a unique key such as id is deleted and
                // the new row is written in its place, rather than the insert failing.
                return "INSERT OR REPLACE INTO `SpecialDeal` (`id`,`dealId`,`specialId`,`metaTitle`,`supplierName`,`dealCategory`,`isHotelDeal`,`productCategory`,`status`,`title`,`image`,`imageMed`,`rawURL`,`price`,`totalBought`,`showSales`,`discount`,`startDate`,`endDate`,`actualValue`,`longitude`,`latitude`,`serviceMode`,`supplierID`,`categoryName`,`fullURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete and update adapters are built but not kept.
        new SpecialDealDeleteAdapter(database);
        // In the update binder, positions 1 to 26 set every column and position 27 is the WHERE
        // id. A null id binds NULL at 27, and "id = NULL" matches no row.
        new n2.f_2(database, 0) {
            @Override
            public final void e(s2.f_2 supportSQLiteStatement, Object obj) {
                SpecialDeal specialDeal = (SpecialDeal) obj;
                if (specialDeal.id == null) {
                    supportSQLiteStatement.g0(1);
                } else {
                    supportSQLiteStatement.K(1, specialDeal.id.longValue());
                }
                supportSQLiteStatement.K(2, specialDeal.dealId);
                supportSQLiteStatement.K(3, specialDeal.specialId);
                if (specialDeal.metaTitle == null) {
                    supportSQLiteStatement.g0(4);
                } else {
                    supportSQLiteStatement.n(4, specialDeal.metaTitle);
                }
                if (specialDeal.supplierName == null) {
                    supportSQLiteStatement.g0(5);
                } else {
                    supportSQLiteStatement.n(5, specialDeal.supplierName);
                }
                if (specialDeal.dealCategory == null) {
                    supportSQLiteStatement.g0(6);
                } else {
                    supportSQLiteStatement.K(6, specialDeal.dealCategory.intValue());
                }
                if (specialDeal.isHotelDeal == null) {
                    supportSQLiteStatement.g0(7);
                } else {
                    supportSQLiteStatement.K(7, specialDeal.isHotelDeal.intValue());
                }
                supportSQLiteStatement.K(8, specialDeal.productCategory);
                if (specialDeal.status == null) {
                    supportSQLiteStatement.g0(9);
                } else {
                    supportSQLiteStatement.K(9, specialDeal.status.intValue());
                }
                if (specialDeal.title == null) {
                    supportSQLiteStatement.g0(10);
                } else {
                    supportSQLiteStatement.n(10, specialDeal.title);
                }
                if (specialDeal.image == null) {
                    supportSQLiteStatement.g0(11);
                } else {
                    supportSQLiteStatement.n(11, specialDeal.image);
                }
                if (specialDeal.imageMed == null) {
                    supportSQLiteStatement.g0(12);
                } else {
                    supportSQLiteStatement.n(12, specialDeal.imageMed);
                }
                if (specialDeal.rawURL == null) {
                    supportSQLiteStatement.g0(13);
                } else {
                    supportSQLiteStatement.n(13, specialDeal.rawURL);
                }
                supportSQLiteStatement.K(14, specialDeal.price);
                supportSQLiteStatement.K(15, specialDeal.totalBought);
                supportSQLiteStatement.K(16, specialDeal.showSales);
                supportSQLiteStatement.K(17, specialDeal.discount);
                StatementUtils.bindDate(converters, specialDeal.startDate, supportSQLiteStatement, 18);
                StatementUtils.bindDate(converters, specialDeal.endDate, supportSQLiteStatement, 19);
                supportSQLiteStatement.K(20, specialDeal.actualValue);
                if (specialDeal.longitude == null) {
                    supportSQLiteStatement.g0(21);
                } else {
                    supportSQLiteStatement.n(21, specialDeal.longitude);
                }
                if (specialDeal.latitude == null) {
                    supportSQLiteStatement.g0(22);
                } else {
                    supportSQLiteStatement.n(22, specialDeal.latitude);
                }
                if (specialDeal.serviceMode == null) {
                    supportSQLiteStatement.g0(23);
                } else {
                    supportSQLiteStatement.n(23, specialDeal.serviceMode);
                }
                if (specialDeal.supplierID == null) {
                    supportSQLiteStatement.g0(24);
                } else {
                    supportSQLiteStatement.n(24, specialDeal.supplierID);
                }
                if (specialDeal.categoryName == null) {
                    supportSQLiteStatement.g0(25);
                } else {
                    supportSQLiteStatement.n(25, specialDeal.categoryName);
                }
                if (specialDeal.fullURL == null) {
                    supportSQLiteStatement.g0(26);
                } else {
                    supportSQLiteStatement.n(26, specialDeal.fullURL);
                }
                if (specialDeal.id == null) {
                    supportSQLiteStatement.g0(27);
                } else {
                    supportSQLiteStatement.K(27, specialDeal.id.longValue());
                }
            }

            @Override
            public final String c() {
                return "UPDATE OR REPLACE `SpecialDeal` SET `id` = ?,`dealId` = ?,`specialId` = ?,`metaTitle` = ?,`supplierName` = ?,`dealCategory` = ?,`isHotelDeal` = ?,`productCategory` = ?,`status` = ?,`title` = ?,`image` = ?,`imageMed` = ?,`rawURL` = ?,`price` = ?,`totalBought` = ?,`showSales` = ?,`discount` = ?,`startDate` = ?,`endDate` = ?,`actualValue` = ?,`longitude` = ?,`latitude` = ?,`serviceMode` = ?,`supplierID` = ?,`categoryName` = ?,`fullURL` = ? WHERE `id` = ?";
            }
        };
        this.deleteBySpecialIdQuery = new DeleteBySpecialIdQuery(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
    }

    @Override
    public final void onItems(List<? extends SpecialDeal> list) {
        // The open-state check runs before the transaction begins. The transaction is only
        // committed if every item binds and inserts. If any insert throws, the whole batch is
        // rolled back, because end runs without success having been marked.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.f(list);
            this.database.o();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final void clear() {
        this.database.b();
        // The statement is taken from the shared query before the transaction starts. It is handed
        // back in finally, so it is released even when the delete throws.
        s2.f_2 statement = this.deleteAllQuery.a();
        this.database.c();
        try {
            statement.r();
            this.database.o();
        } finally {
            this.database.j();
            this.deleteAllQuery.d(statement);
        }
    }

    @Override
    public final void deleteExpired(long specialId) {
        // All SpecialDeal rows with this specialId are removed, whatever their dates. The name
        // aside, expiry is not checked in this SQL.
        this.database.b();
        s2.f_2 statement = this.deleteBySpecialIdQuery.a();
        // Position 1 fills the single "?" in the DELETE BY specialId text.
        statement.K(1, specialId);
        this.database.c();
        try {
            statement.r();
            this.database.o();
        } finally {
            this.database.j();
            this.deleteBySpecialIdQuery.d(statement);
        }
    }

    @Override
    public final SpecialDealDataSourceFactory findById(long specialId) {
        // The query is only built and bound here. The factory runs it later, so no rows are read
        // on this call.
        n2.r_2 query = n2.r_2.e(1, "SELECT * FROM SpecialDeal WHERE specialId = (?)");
        query.K(1, specialId);
        return new SpecialDealDataSourceFactory(this, query);
    }
}
