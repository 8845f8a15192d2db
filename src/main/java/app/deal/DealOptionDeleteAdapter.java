/*
 * Produces the delete-by-id SQL for DealOption and binds the entity's id, read through getId, to
 * its only placeholder.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DealOption;

public final class DealOptionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public DealOptionDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `DealOption` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    final DealOption value = (DealOption) entity;
    // A null id binds NULL, and id = NULL matches no row, so such an entity deletes nothing.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
  }
}
