/*
 * Builds the SQL and binding that Room uses to delete a Category row by its id.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;

public final class CategoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public CategoryDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `Category` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    final Category value = (Category) entity;
    // A null id binds NULL, and since id = NULL is never true in SQL, such an entity deletes
    // nothing.
    if (value.id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.id);
    }
  }
}
