/*
 * Maps a DealOption onto the ten placeholders of an insert that replaces any conflicting row,
 * binding fields in the same order as the column list.
 */
package app.deal;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealOption;

public final class DealOptionInsertAdapter extends EntityInsertionAdapter {
  public DealOptionInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `DealOption` (`id`,`dealId`,`optionId`,`option`,`price`,`value`,`discount`,`optLimit`,`isMetroDealiveryEnabled`,`dealTitle`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    final DealOption value = (DealOption) entity;
    // id is read through getId while the other fields are read directly; a null id binds NULL.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }

    stmt.bindLong(2, value.dealId);

    stmt.bindLong(3, value.optionId);

    // option, optLimit and dealTitle are the nullable text columns, so each needs its own bindNull
    // branch; the numeric fields are always bound.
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
    // The boolean is written as 1 or 0, and DealOptionDao reads any non-zero value back as true.
    _tmp = value.isMetroDealiveryEnabled ? 1 : 0;
    stmt.bindLong(9, _tmp);

    if (value.dealTitle == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.dealTitle);
    }
  }
}
