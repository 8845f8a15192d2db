package app.util;

/** The DAOs' date binding under the name UpdateHistoryDao calls (see AnalyticsParams). */
public final class StatementBinder extends AnalyticsParams {
}
