/*
 * Statement that deletes the dealType 0 subcategory rows for one dealCategory and productCategory
 * pair, bound in that order; DealDaoImpl.updateDeals runs it.
 */
package app.deal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSubcategoryDealsStatement extends SharedSQLiteStatement {
    public DeleteSubcategoryDealsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE FROM Deal WHERE (dealCategory = (?) AND productCategory = (?) AND isSubcategory = 1) AND dealType = 0";
        return _query;
    }
}
