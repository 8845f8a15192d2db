/*
 * Updates a stored GiftDetail from an entity with UPDATE OR REPLACE, writing all thirteen columns
 * of the row matched by id. If the new values clash with another row's unique key, that other row
 * is removed so the update can go through. If no row has the id, nothing changes.
 */
package app.deal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.GiftDetail;

public final class GiftDetailUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public GiftDetailUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `GiftDetail` SET `id` = ?,`email` = ?,`template` = ?,`amount` = ?,`details` = ?,`createdAt` = ?,`title` = ?,`description` = ?,`code` = ?,`transactionID` = ?,`deliveryDate` = ?,`delivered` = ?,`paymentType` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    final GiftDetail entity = (GiftDetail) o;
    // Placeholders 1 to 13 fill the SET list in column order, the same order the insert adapters
    // use.
    statement.bindLong(1, entity.id);
    if (entity.email == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.email);
    }
    if (entity.template == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.template);
    }
    statement.bindDouble(4, entity.amount);
    if (entity.details == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.details);
    }
    if (entity.createdAt == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.createdAt);
    }
    if (entity.title == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.title);
    }
    if (entity.description == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.description);
    }
    if (entity.code == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.code);
    }
    if (entity.transactionID == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.transactionID);
    }
    if (entity.deliveryDate == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.deliveryDate);
    }
    statement.bindLong(12, entity.delivered);
    if (entity.paymentType == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.paymentType);
    }
    // Placeholder 14 is the WHERE id and takes the same id as the SET, so an entity with id 7
    // updates row 7 and the row keeps id 7.
    statement.bindLong(14, entity.id);
  }
}
