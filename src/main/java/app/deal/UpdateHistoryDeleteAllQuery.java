package app.deal;

/**
 * Takes no arguments and removes every UpdateHistory row.
 */
public final class UpdateHistoryDeleteAllQuery extends n2.v_2 {
  public UpdateHistoryDeleteAllQuery(final n2.p database) {
    super(database);
  }

  @Override
  public final String c() {
    return "DELETE FROM UpdateHistory";
  }
}
