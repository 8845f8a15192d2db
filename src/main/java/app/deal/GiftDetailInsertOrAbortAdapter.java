/*
 * Writes GiftDetail entities with INSERT OR ABORT: a row whose key clashes with an existing one is
 * not written, and the statement fails with a constraint error. Its column list and bindings match
 * the replacing insert adapter exactly, so the two must change together.
 */
package app.deal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.GiftDetail;

public final class GiftDetailInsertOrAbortAdapter extends EntityInsertionAdapter {
  public GiftDetailInsertOrAbortAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR ABORT INTO `GiftDetail` (`id`,`email`,`template`,`amount`,`details`,`createdAt`,`title`,`description`,`code`,`transactionID`,`deliveryDate`,`delivered`,`paymentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    final GiftDetail entity = (GiftDetail) o;
    // Placeholder 1 is id and the rest follow the column list; inserting an entity with id 5 when
    // row 5 already exists makes this insert fail and leaves row 5 unchanged.
    statement.bindLong(1, entity.id);
    // Each null string field binds SQL NULL in its own slot.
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
    // amount is bound as a double here, and delivered is bound as a long further down.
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
  }
}
