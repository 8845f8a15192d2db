package app.model

/**
 * The label, not the constant name, is what string templates and toString produce, so renaming a
 * constant leaves that text unchanged.
 */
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
    DALNERIX("dalnerix");


    override fun toString() = label
}
