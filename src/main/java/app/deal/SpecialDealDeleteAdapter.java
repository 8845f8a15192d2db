/*
 * A Room adapter that deletes one SpecialDeal row, matched on its id column. It binds only the id,
 * so every other field of the entity is ignored.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SpecialDeal;

public final class SpecialDealDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public SpecialDealDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // A null id binds SQL NULL, and `id = NULL` never matches a row, so such an entity deletes
        // nothing.
        if (((SpecialDeal) obj).id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, ((SpecialDeal) obj).id.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `SpecialDeal` WHERE `id` = ?";
    }
}
