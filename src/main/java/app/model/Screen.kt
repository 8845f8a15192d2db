/*
 * Lists the app's pages, each paired with a text label that toString returns. The companion adds
 * alternate names that refer to the same enum constants. For example, PRODUCT is DEAL itself, so
 * the two compare equal.
 */
package app.model

enum class Screen(val label: String) {
    HOME("home"),
    VOUCHERS("my_orders"),
    FAVORITES("my_favorites"),
    PROFILE("my_data"),
    CATEGORY("category"),
    DEAL("deals"),
    SPECIAL_PAGE("specials"),
    NEW("new_deals"),
    PREMIUM("premium_deals"),
    TRENDING("trending_deals"),
    AFFILIATE("affiliate"),
    CONTACT("contact"),
    HOW_TO_BUY("braretix"),
    BUSINESS("business"),
    ABOUT_US("about_us"),
    PRIVACY("privacy_policy"),
    TERMS("terms"),
    SEARCH("search"),
    FAQ("faq"),
    DEAL_MAP("dealMap"),
    SPLASH("splash"),
    LOGIN("login"),
    TRACKING("tracking"),
    MENU("menu"),
    DALNERIX("dalnerix"),
    // pages that links (UniversalAppLink answers, DeepLinkEntryActivity) open besides the above
    REFER("refer"),
    PAID("paid"),
    WALLET("wallet"),
    OOS("oos"),
    MARKETS("markets"),
    OPERATING_HOURS("operating_hours"),
    DELIVERY_LOCATION("delivery_location"),
    CART("cart"),
    MY_ORDERS("orders"),
    NONE("none");

    /** The names the deep-link code uses for the pages above. */
    companion object {
        /**
         * These aliases are not enum entries, so values() leaves them out and valueOf("PRODUCT")
         * throws IllegalArgumentException.
         */
        @JvmField val PRODUCT = DEAL
        @JvmField val SPECIAL_LIST = SPECIAL_PAGE
        @JvmField val FAVORITE_DEALS = FAVORITES
        @JvmField val MY_VOUCHERS = VOUCHERS
        @JvmField val NEW_DEALS = NEW
        @JvmField val PREMIUM_DEALS = PREMIUM
        @JvmField val TRENDING_DEALS = TRENDING
        @JvmField val CONTACT_US = CONTACT
        @JvmField val SELL_ON_RENNEREL = BUSINESS
        @JvmField val TERMS_AND_CONDITIONS = TERMS
        @JvmField val PRIVACY_POLICY = PRIVACY
    }


    /**
     * String templates and concatenation give the label rather than the constant name; VOUCHERS
     * prints as "my_orders", while VOUCHERS.name stays "VOUCHERS".
     */
    override fun toString() = label
}
