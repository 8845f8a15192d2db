package app.deal;

import app.model.GiftDetail;

public final class GiftDetailDeleteAdapter extends n2.f_2 {
  public GiftDetailDeleteAdapter(final n2.p database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    // Only the id is bound, so the delete ignores every other field.
    return "DELETE FROM `GiftDetail` WHERE `id` = ?";
  }

  @Override
  public final void e(final s2.f_2 statement, final Object o) {
    statement.K(1, ((GiftDetail) o).id);
  }
}
