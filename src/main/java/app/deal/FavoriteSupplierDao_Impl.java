/*
 * Reads and writes FavoriteSupplier rows in a Room database through the CartDao methods it
 * overrides. Writes go through a prebuilt insertion adapter or shared DELETE statements inside a
 * transaction that commits only if the statement finishes. Reads run a SELECT, map each row's ten
 * columns into a FavoriteSupplier, and close the cursor before returning. The nested classes hold
 * the SQL text and the rule for binding an entity's fields to numbered placeholders. The
 * constructor builds them once and the DAO methods reuse them.
 */
package app.deal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.model.FavoriteSupplier;

public final class FavoriteSupplierDao_Impl extends CartDao {
    /**
     * Database every method runs on; the shared statements below are compiled against it.
     */
    public final RoomDatabase __db;
    public final FavoriteSupplierDao_Impl.FavoriteSupplierInsertAdapter __insertAdapterOfFavoriteSupplier;
    /**
     * Despite its field name, this holds the delete-all statement for FavoriteSupplier, and
     * deleteAll uses it.
     */
    public final FavoriteSupplierDao_Impl.FavoriteSupplierDeleteAllStatement __preparedStmtOfClearCart;
    public final FavoriteSupplierDao_Impl.FavoriteSupplierDeleteBySupplierStatement __preparedStmtOfDeleteFavSuppliersBySupplier;


    /**
     * Each adapter and shared statement is created once here; its SQL is compiled on first acquire
     * and then reused across calls.
     */
    public FavoriteSupplierDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfFavoriteSupplier = new FavoriteSupplierDao_Impl.FavoriteSupplierInsertAdapter(db);
        // The delete and update adapters are created but never kept.
        new FavoriteSupplierDao_Impl.FavoriteSupplierDeleteAdapter(db);
        new FavoriteSupplierDao_Impl.FavoriteSupplierUpdateAdapter(db);
        this.__preparedStmtOfDeleteFavSuppliersBySupplier = new FavoriteSupplierDao_Impl.FavoriteSupplierDeleteBySupplierStatement(db);
        this.__preparedStmtOfClearCart = new FavoriteSupplierDao_Impl.FavoriteSupplierDeleteAllStatement(db);
    }

    /**
     * Takes Object to match the CartDao signature; anything that is not a FavoriteSupplier throws
     * ClassCastException before the database is touched.
     */
    @Override
    public final void insert(Object item) {
        FavoriteSupplier item_casted = (FavoriteSupplier) item;
        // Room throws here if a blocking call is made from inside one of its suspending
        // transactions.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The SQL is INSERT OR REPLACE, so a row that clashes with an existing key is replaced
            // rather than rejected.
            this.__insertAdapterOfFavoriteSupplier.insert(item_casted);
            // If insert throws, this line is skipped and endTransaction rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Inserts the whole list in one transaction, so a failure on any item leaves none of them
     * written; an empty list commits a transaction that changes nothing.
     */
    @Override
    public final void onItems(List<? extends FavoriteSupplier> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfFavoriteSupplier.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void deleteBySupplierId(String supplierId) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement and must be paired with the release in
        // the finally block; otherwise later calls compile a fresh statement each time instead of
        // reusing it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteFavSuppliersBySupplier.acquire();
        // A null supplierId binds NULL, and supplierID = NULL is never true in SQL, so nothing is
        // deleted.
        if (supplierId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, supplierId);
        }

        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction, so the statement goes back for reuse even when the
            // delete throws.
            this.__preparedStmtOfDeleteFavSuppliersBySupplier.release(_stmt);
        }

    }

    /**
     * Removes every FavoriteSupplier row with one statement; on an empty table it succeeds and
     * changes nothing.
     */
    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearCart.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearCart.release(_stmt);
        }

    }

    @Override
    public final FavoriteSupplier findBySupplierId(String supplierId) {
        // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; the release
        // in the finally block returns it to the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteSupplier WHERE supplierID = (?)", 1);
        // A null supplierId binds NULL, which matches no row, so the method returns null.
        if (supplierId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, supplierId);
        }

        this.__db.assertNotSuspendingTransaction();
        RoomDatabase db = this.__db;
        Cursor _cursor = DBUtil.query(db, _statement, false);

        FavoriteSupplier favoriteSupplier;
        try {
            // Column indices are found by name once; a missing column throws
            // IllegalArgumentException, and the finally block still closes the cursor and releases
            // the query.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
            int _cursorIndexOfSupplierID = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierID");
            int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMed");
            int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(_cursor, "rawURL");
            int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceMode");
            int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierLogo");
            FavoriteSupplier _result;
            // Only the first row is read. The query has no ORDER BY, so if several rows share a
            // supplierID, SQLite decides which one comes back; no match yields null.
            if (_cursor.moveToFirst()) {
                Long id;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    id = null;
                } else {
                    id = _cursor.getLong(_cursorIndexOfId);
                }

                // dealId is read without a null check, so a NULL arrives as 0.
                long dealId = _cursor.getLong(_cursorIndexOfDealId);
                String supplierID;
                if (_cursor.isNull(_cursorIndexOfSupplierID)) {
                    supplierID = null;
                } else {
                    supplierID = _cursor.getString(_cursorIndexOfSupplierID);
                }

                String supplierName;
                if (_cursor.isNull(_cursorIndexOfSupplierName)) {
                    supplierName = null;
                } else {
                    supplierName = _cursor.getString(_cursorIndexOfSupplierName);
                }

                String title;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    title = null;
                } else {
                    title = _cursor.getString(_cursorIndexOfTitle);
                }

                String image;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    image = null;
                } else {
                    image = _cursor.getString(_cursorIndexOfImage);
                }

                String imageMed;
                if (_cursor.isNull(_cursorIndexOfImageMed)) {
                    imageMed = null;
                } else {
                    imageMed = _cursor.getString(_cursorIndexOfImageMed);
                }

                String rawURL;
                if (_cursor.isNull(_cursorIndexOfRawURL)) {
                    rawURL = null;
                } else {
                    rawURL = _cursor.getString(_cursorIndexOfRawURL);
                }

                String serviceMode;
                if (_cursor.isNull(_cursorIndexOfServiceMode)) {
                    serviceMode = null;
                } else {
                    serviceMode = _cursor.getString(_cursorIndexOfServiceMode);
                }

                String supplierLogo;
                if (_cursor.isNull(_cursorIndexOfSupplierLogo)) {
                    supplierLogo = null;
                } else {
                    supplierLogo = _cursor.getString(_cursorIndexOfSupplierLogo);
                }

                // Arguments follow the same order as the column list in the insert adapter's SQL.
                _result = new FavoriteSupplier(id, dealId, supplierID, supplierName, title, image, imageMed, rawURL, serviceMode, supplierLogo);
            } else {
                _result = null;
            }

            favoriteSupplier = _result;
        } finally {
            // Close and release run on every path, including when mapping a row throws.
            _cursor.close();
            _statement.release();
        }

        return favoriteSupplier;
    }

    @Override
    public final ArrayList getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteSupplier", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false);

        ArrayList items;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(cursor, "dealId");
            int _cursorIndexOfSupplierID = CursorUtil.getColumnIndexOrThrow(cursor, "supplierID");
            int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(cursor, "supplierName");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int _cursorIndexOfImageMed = CursorUtil.getColumnIndexOrThrow(cursor, "imageMed");
            int _cursorIndexOfRawURL = CursorUtil.getColumnIndexOrThrow(cursor, "rawURL");
            int _cursorIndexOfServiceMode = CursorUtil.getColumnIndexOrThrow(cursor, "serviceMode");
            int _cursorIndexOfSupplierLogo = CursorUtil.getColumnIndexOrThrow(cursor, "supplierLogo");
            ArrayList _result = new ArrayList(cursor.getCount());

            // The outer loop runs exactly once: the inner loop drains the cursor and break leaves
            // immediately after.
            while (true) {
                while (cursor.moveToNext()) {
                    Long id;
                    if (cursor.isNull(_cursorIndexOfId)) {
                        id = null;
                    } else {
                        id = cursor.getLong(_cursorIndexOfId);
                    }

                    long dealId = cursor.getLong(_cursorIndexOfDealId);
                    String supplierID;
                    if (cursor.isNull(_cursorIndexOfSupplierID)) {
                        supplierID = null;
                    } else {
                        supplierID = cursor.getString(_cursorIndexOfSupplierID);
                    }

                    String supplierName;
                    if (cursor.isNull(_cursorIndexOfSupplierName)) {
                        supplierName = null;
                    } else {
                        supplierName = cursor.getString(_cursorIndexOfSupplierName);
                    }

                    String title;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        title = null;
                    } else {
                        title = cursor.getString(_cursorIndexOfTitle);
                    }

                    String image;
                    if (cursor.isNull(_cursorIndexOfImage)) {
                        image = null;
                    } else {
                        image = cursor.getString(_cursorIndexOfImage);
                    }

                    String imageMed;
                    if (cursor.isNull(_cursorIndexOfImageMed)) {
                        imageMed = null;
                    } else {
                        imageMed = cursor.getString(_cursorIndexOfImageMed);
                    }

                    String rawURL;
                    if (cursor.isNull(_cursorIndexOfRawURL)) {
                        rawURL = null;
                    } else {
                        rawURL = cursor.getString(_cursorIndexOfRawURL);
                    }

                    String serviceMode;
                    if (cursor.isNull(_cursorIndexOfServiceMode)) {
                        serviceMode = null;
                    } else {
                        serviceMode = cursor.getString(_cursorIndexOfServiceMode);
                    }

                    String supplierLogo;
                    if (cursor.isNull(_cursorIndexOfSupplierLogo)) {
                        supplierLogo = null;
                    } else {
                        supplierLogo = cursor.getString(_cursorIndexOfSupplierLogo);
                    }

                    FavoriteSupplier _item = new FavoriteSupplier(id, dealId, supplierID, supplierName, title, image, imageMed, rawURL, serviceMode, supplierLogo);
                    _result.add(_item);
                }

                items = _result;
                break;
            }
        } finally {
            cursor.close();
            _statement.release();
        }

        return items;
    }

    /**
     * A shared statement with no parameters; executing it removes all FavoriteSupplier rows.
     */
    public static final class FavoriteSupplierDeleteAllStatement extends SharedSQLiteStatement {
        public FavoriteSupplierDeleteAllStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM FavoriteSupplier";
        }
    }

    /**
     * Has one placeholder, which deleteBySupplierId binds to the supplier id before executing.
     */
    public static final class FavoriteSupplierDeleteBySupplierStatement extends SharedSQLiteStatement {
        public FavoriteSupplierDeleteBySupplierStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM FavoriteSupplier WHERE supplierID = (?)";
        }

    }

    /**
     * Binds eleven parameters: the ten SET values, then the id again at position 11 for the WHERE
     * clause. With UPDATE OR REPLACE, a unique-key clash with another row deletes that other row
     * instead of failing.
     */
    public static final class FavoriteSupplierUpdateAdapter extends EntityDeletionOrUpdateAdapter {
        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            FavoriteSupplier entity_casted = (FavoriteSupplier) entity;
            if (entity_casted.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, entity_casted.id.longValue());
            }

            statement.bindLong(2, entity_casted.dealId);
            if (entity_casted.supplierID == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity_casted.supplierID);
            }

            if (entity_casted.supplierName == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity_casted.supplierName);
            }

            if (entity_casted.title == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, entity_casted.title);
            }

            if (entity_casted.image == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity_casted.image);
            }

            if (entity_casted.imageMed == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity_casted.imageMed);
            }

            if (entity_casted.rawURL == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, entity_casted.rawURL);
            }

            if (entity_casted.serviceMode == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, entity_casted.serviceMode);
            }

            if (entity_casted.supplierLogo == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, entity_casted.supplierLogo);
            }

            // The same id fills both the SET id and the WHERE id, so an update never changes a
            // row's key; a null id matches no row.
            if (entity_casted.id == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, entity_casted.id.longValue());
            }

        }

        @Override
        public final String createQuery() {
            return "UPDATE OR REPLACE `FavoriteSupplier` SET `id` = ?,`dealId` = ?,`supplierID` = ?,`supplierName` = ?,`title` = ?,`image` = ?,`imageMed` = ?,`rawURL` = ?,`serviceMode` = ?,`supplierLogo` = ? WHERE `id` = ?";
        }


        public FavoriteSupplierUpdateAdapter(RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Binds only the id; a null id binds NULL and deletes nothing.
     */
    public static final class FavoriteSupplierDeleteAdapter extends EntityDeletionOrUpdateAdapter {
        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            FavoriteSupplier entity_casted = (FavoriteSupplier) entity;
            if (entity_casted.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, entity_casted.id.longValue());
            }

        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `FavoriteSupplier` WHERE `id` = ?";
        }

        public FavoriteSupplierDeleteAdapter(RoomDatabase database) {
            super(database);
        }
    }

    /**
     * Binds positions 1 to 10 in the order of the column list in createQuery; reordering one
     * without the other writes values into the wrong columns.
     */
    public static final class FavoriteSupplierInsertAdapter extends EntityInsertionAdapter {
        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            FavoriteSupplier entity_casted = (FavoriteSupplier) entity;
            // A null id is bound as SQL NULL rather than 0.
            if (entity_casted.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, entity_casted.id.longValue());
            }

            statement.bindLong(2, entity_casted.dealId);
            if (entity_casted.supplierID == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity_casted.supplierID);
            }

            if (entity_casted.supplierName == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity_casted.supplierName);
            }

            if (entity_casted.title == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, entity_casted.title);
            }

            if (entity_casted.image == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity_casted.image);
            }

            if (entity_casted.imageMed == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity_casted.imageMed);
            }

            if (entity_casted.rawURL == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, entity_casted.rawURL);
            }

            if (entity_casted.serviceMode == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, entity_casted.serviceMode);
            }

            if (entity_casted.supplierLogo == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, entity_casted.supplierLogo);
            }

        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `FavoriteSupplier` (`id`,`dealId`,`supplierID`,`supplierName`,`title`,`image`,`imageMed`,`rawURL`,`serviceMode`,`supplierLogo`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }

        public FavoriteSupplierInsertAdapter(RoomDatabase database) {
            super(database);
        }
    }
}
