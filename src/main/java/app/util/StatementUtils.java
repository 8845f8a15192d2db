package app.util;

/** The DAOs' date binding under the name SpecialDealDao calls (see AnalyticsParams). */
public final class StatementUtils extends AnalyticsParams {
}
