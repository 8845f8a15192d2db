/*
 * Binds a Category to an update that rewrites all four columns of the row whose id matches,
 * replacing any row the new values conflict with.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;

public final class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public CategoryUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `Category` SET `id` = ?,`categoryId` = ?,`parentCategory` = ?,`name` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    final Category value = (Category) entity;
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

    // Slot 5 is the WHERE id, bound from the same id as slot 1. With a null id the condition id =
    // NULL matches no row, so nothing is updated.
    if (value.id == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.id);
    }
  }
}
