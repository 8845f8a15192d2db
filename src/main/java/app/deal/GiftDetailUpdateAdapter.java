package app.deal;

import app.model.GiftDetail;

public final class GiftDetailUpdateAdapter extends n2.f_2 {
  public GiftDetailUpdateAdapter(final n2.p database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    // There are 14 placeholders: 13 for the SET list and a 14th for the WHERE id. OR REPLACE lets
    // a changed id overwrite a row that already holds that id.
    return "UPDATE OR REPLACE `GiftDetail` SET `id` = ?,`email` = ?,`template` = ?,`amount` = ?,`details` = ?,`createdAt` = ?,`title` = ?,`description` = ?,`code` = ?,`transactionID` = ?,`deliveryDate` = ?,`delivered` = ?,`paymentType` = ? WHERE `id` = ?";
  }

  @Override
  public final void e(final s2.f_2 statement, final Object o) {
    final GiftDetail entity = (GiftDetail) o;
    statement.K(1, entity.id);
    if (entity.email == null) {
      statement.g0(2);
    } else {
      statement.n(2, entity.email);
    }
    if (entity.template == null) {
      statement.g0(3);
    } else {
      statement.n(3, entity.template);
    }
    statement.x(4, entity.amount);
    if (entity.details == null) {
      statement.g0(5);
    } else {
      statement.n(5, entity.details);
    }
    if (entity.createdAt == null) {
      statement.g0(6);
    } else {
      statement.n(6, entity.createdAt);
    }
    if (entity.title == null) {
      statement.g0(7);
    } else {
      statement.n(7, entity.title);
    }
    if (entity.description == null) {
      statement.g0(8);
    } else {
      statement.n(8, entity.description);
    }
    if (entity.code == null) {
      statement.g0(9);
    } else {
      statement.n(9, entity.code);
    }
    if (entity.transactionID == null) {
      statement.g0(10);
    } else {
      statement.n(10, entity.transactionID);
    }
    if (entity.deliveryDate == null) {
      statement.g0(11);
    } else {
      statement.n(11, entity.deliveryDate);
    }
    statement.K(12, entity.delivered);
    if (entity.paymentType == null) {
      statement.g0(13);
    } else {
      statement.n(13, entity.paymentType);
    }
    // The same id is bound into the WHERE clause, so the row is matched by the entity's own id.
    statement.K(14, entity.id);
  }
}
