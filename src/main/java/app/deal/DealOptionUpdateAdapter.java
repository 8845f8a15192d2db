/*
 * Binds a DealOption to an update that rewrites all ten columns of the row with a matching id,
 * replacing any row the new values conflict with. Slots 1 to 10 follow the insert adapter's order.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealOption;

public final class DealOptionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public DealOptionUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `DealOption` SET `id` = ?,`dealId` = ?,`optionId` = ?,`option` = ?,`price` = ?,`value` = ?,`discount` = ?,`optLimit` = ?,`isMetroDealiveryEnabled` = ?,`dealTitle` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    final DealOption value = (DealOption) entity;
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }

    stmt.bindLong(2, value.dealId);

    stmt.bindLong(3, value.optionId);

    if (value.option == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.option);
    }

    stmt.bindLong(5, value.price);

    stmt.bindLong(6, value.value);

    stmt.bindLong(7, value.discount);

    if (value.optLimit == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.optLimit);
    }

    final int _tmp;
    _tmp = value.isMetroDealiveryEnabled ? 1 : 0;
    // true is stored as 1 and false as 0, the same encoding the insert adapter uses.
    stmt.bindLong(9, _tmp);

    if (value.dealTitle == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.dealTitle);
    }

    // Slot 11 is the WHERE id, taken from the same getId as slot 1, so the row keeps its key. With
    // a null id, id = NULL matches nothing and no row changes.
    if (value.getId() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.getId());
    }
  }
}
