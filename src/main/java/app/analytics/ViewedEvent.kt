/*
 * Lists the screens whose views are logged and gives each one its event name. Most are sent by
 * logViewedEvent with no parameters. Eight constants make logViewedEvent throw; two of them,
 * VIEWED_CHECKOUT and VIEWED_DEAL_OPTIONS, are logged by logViewCheckout and logViewDealOptions.
 */
package app.analytics

enum class ViewedEvent {
    VIEWED_HOME,
    /**
     * Passing this to logViewedEvent throws. The same is true for the special list, special web,
     * deal options, image carousel, checkout, thank-you and search results constants.
     */
    VIEWED_DEAL_DETAILS,
    VIEWED_NOTIFICATIONS,
    VIEWED_CATEGORY_SPA,
    VIEWED_CATEGORY_ACTIVITIES,
    VIEWED_CATEGORY_RESTAURANTS,
    VIEWED_CATEGORY_TRAVEL,
    VIEWED_CATEGORY_SHOPPING,
    VIEWED_CATEGORY_ONLINE_LEARNING,
    VIEWED_FOR_YOU,
    VIEWED_DEAL_MAP,
    VIEWED_FAVORITES,
    VIEWED_ACCOUNT_LOGGED_IN,
    VIEWED_ACCOUNT_LOGGED_OUT,
    VIEWED_MY_VOUCHERS,
    VIEWED_REFER_REWARDS,
    VIEWED_MY_METROGIFTS,
    VIEWED_DALNERIX,
    VIEWED_REDEEM_CREDITS,
    VIEWED_HOW_TO_BUY,
    VIEWED_HELP_CENTER,
    VIEWED_ABOUT,
    VIEWED_SELL_WITH_US,
    VIEWED_EDIT_PROFILE,
    VIEWED_SPECIAL_LIST,
    VIEWED_SPECIAL_WEB,
    VIEWED_DEAL_OPTIONS,
    VIEWED_DEAL_IMAGE_CAROUSEL,
    VIEWED_CHECKOUT,
    VIEWED_THANK_YOU,
    VIEWED_ADVANCED_SEARCH,
    VIEWED_SEARCH_RESULTS,
    VIEWED_SPLASH_LOGIN,
    VIEWED_NORMAL_LOGIN,
    VIEWED_REGISTRATION,
    VIEWED_WEB_REDEEM_CREDITS;

    /**
     * Each name is the constant's name in lowercase, so VIEWED_MY_VOUCHERS gives
     * viewed_my_vouchers. The mapping is written out by hand, so renaming a constant leaves the
     * logged name unchanged. The when has no else, so a new constant will not compile until it
     * gets a name here. A new constant also reaches the else branch of logViewedEvent and is
     * logged without parameters, unless it is added to that function's throwing list.
     */
    fun eventName(): String {
        return when(this) {
            VIEWED_HOME -> "viewed_home"
            VIEWED_DEAL_DETAILS -> "viewed_deal_details"
            VIEWED_NOTIFICATIONS -> "viewed_notifications"
            VIEWED_CATEGORY_SPA -> "viewed_category_spa"
            VIEWED_CATEGORY_ACTIVITIES -> "viewed_category_activities"
            VIEWED_CATEGORY_RESTAURANTS -> "viewed_category_restaurants"
            VIEWED_CATEGORY_TRAVEL -> "viewed_category_travel"
            VIEWED_CATEGORY_SHOPPING -> "viewed_category_shopping"
            VIEWED_CATEGORY_ONLINE_LEARNING -> "viewed_category_online_learning"
            VIEWED_FOR_YOU -> "viewed_for_you"
            VIEWED_DEAL_MAP -> "viewed_deal_map"
            VIEWED_FAVORITES -> "viewed_favorites"
            VIEWED_ACCOUNT_LOGGED_IN -> "viewed_account_logged_in"
            VIEWED_ACCOUNT_LOGGED_OUT -> "viewed_account_logged_out"
            VIEWED_MY_VOUCHERS -> "viewed_my_vouchers"
            VIEWED_REFER_REWARDS -> "viewed_refer_rewards"
            VIEWED_MY_METROGIFTS -> "viewed_my_metrogifts"
            VIEWED_DALNERIX -> "viewed_dalnerix"
            VIEWED_REDEEM_CREDITS -> "viewed_redeem_credits"
            VIEWED_HOW_TO_BUY -> "viewed_how_to_buy"
            VIEWED_HELP_CENTER -> "viewed_help_center"
            VIEWED_ABOUT -> "viewed_about"
            VIEWED_SELL_WITH_US -> "viewed_sell_with_us"
            VIEWED_EDIT_PROFILE -> "viewed_edit_profile"
            VIEWED_SPECIAL_LIST -> "viewed_special_list"
            VIEWED_SPECIAL_WEB -> "viewed_special_web"
            VIEWED_DEAL_OPTIONS -> "viewed_deal_options"
            VIEWED_DEAL_IMAGE_CAROUSEL -> "viewed_deal_image_carousel"
            VIEWED_CHECKOUT -> "viewed_checkout"
            VIEWED_THANK_YOU -> "viewed_thank_you"
            VIEWED_ADVANCED_SEARCH -> "viewed_advanced_search"
            VIEWED_SEARCH_RESULTS -> "viewed_search_results"
            VIEWED_SPLASH_LOGIN -> "viewed_splash_login"
            VIEWED_NORMAL_LOGIN -> "viewed_normal_login"
            VIEWED_REGISTRATION -> "viewed_registration"
            VIEWED_WEB_REDEEM_CREDITS -> "viewed_web_redeem_credits"

        }
    }
}
