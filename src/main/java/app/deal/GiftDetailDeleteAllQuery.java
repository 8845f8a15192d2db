package app.deal;

/**
 * Takes no arguments and deletes every GiftDetail row.
 */
public final class GiftDetailDeleteAllQuery extends n2.v_2 {
  public GiftDetailDeleteAllQuery(final n2.p database) {
    super(database);
  }

  @Override
  public final String c() {
    return "DELETE FROM GiftDetail";
  }
}
