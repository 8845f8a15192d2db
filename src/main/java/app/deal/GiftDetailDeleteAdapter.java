/*
 * Deletes one GiftDetail row chosen by id: the entity's id fills the only placeholder, and an id
 * with no matching row deletes nothing.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.GiftDetail;

public final class GiftDetailDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public GiftDetailDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `GiftDetail` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    statement.bindLong(1, ((GiftDetail) o).id);
  }
}
