/*
 * Maps a Category onto the four placeholders of an insert that replaces any row it conflicts with,
 * in the column order id, categoryId, parentCategory, name.
 */
package app.deal;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
  public CategoryInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `Category` (`id`,`categoryId`,`parentCategory`,`name`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    final Category value = (Category) entity;
    // Bind indexes follow the column list in createQuery; reordering one without the other writes
    // values into the wrong columns.
    if (value.id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.id);
    }

    stmt.bindLong(2, value.categoryId);

    stmt.bindLong(3, value.parentCategory);

    if (value.name == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.name);
    }
  }
}
