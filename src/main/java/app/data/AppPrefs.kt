/*
 * Reads and writes app-wide settings in one private SharedPreferences file: where the user came
 * from (page or list), locale, city, avatar, affiliate details, saved counts and deep-link UTM
 * parameters. Every setter writes through its own edit with apply, so writes are asynchronous and
 * independent of each other. Getters fall back to fixed defaults when a key is absent: -1 for ids,
 * "ph" for the locale and an empty string for the avatar and affiliate name.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.analytics.FromPageType
import app.analytics.ItemListType
import java.util.Locale

/**
 * Utility class to manage read/write data to [SharedPreferences]
 */
class AppPrefs(context: Context) {

    val prefs: SharedPreferences =
            context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Returns the same instance as prefs.
     */
    val preferences: SharedPreferences get() = prefs

    fun getFromPageType(): FromPageType? {
        // Looks up the stored enum name by matching, so a name that no longer matches any constant
        // yields null instead of throwing.
        return prefs.getString(KEY_FROM_PAGE_TYPE, null)?.let { name -> FromPageType.values().find { it.name == name } }
    }

    fun getFromPageName(): String? = prefs.getString(KEY_FROM_PAGE_NAME, null)

    fun getFromListType(): ItemListType? {
        return prefs.getString(KEY_FROM_LIST_TYPE, null)?.let { name ->
            ItemListType.values().find { it.name == name }
        }
    }

    fun getFromListName(): String? = prefs.getString(KEY_FROM_LIST_NAME, null)

    /**
     * Returns -1 when nothing is stored or when saveFromList was given a null id.
     */
    fun getFromListId(): Long = prefs.getLong(KEY_FROM_LIST_ID, -1L)

    /**
     * Three separate apply calls; a reader running between them can see the new type with the
     * previous name or id.
     */
    fun saveFromPage(page: FromPageType, pageName: String, pageId: Long?) {
        prefs.edit().putString(KEY_FROM_PAGE_TYPE, page.name).apply()
        prefs.edit().putString(KEY_FROM_PAGE_NAME, pageName).apply()
        prefs.edit().putLong(KEY_FROM_PAGE_ID, pageId ?: -1L).apply()
    }

    fun saveFromList(list: ItemListType, listId: Long?, listName: String) {
        prefs.edit().putString(KEY_FROM_LIST_TYPE, list.name).apply()
        prefs.edit().putString(KEY_FROM_LIST_NAME, listName).apply()
        prefs.edit().putLong(KEY_FROM_LIST_ID, listId ?: -1L).apply()
    }

    fun saveSubCategory(categoryId: Int, subCategoryId: Int) {
        // One entry per category, keyed by concatenation: categoryId 12 with subCategoryId 5
        // stores 5 under "SUB_CAT_12".
        prefs.edit().putInt(KEY_SUB_CATEGORY + categoryId, subCategoryId).apply()
    }

    fun setLocale(value: String) {
        // Stored lowercased with the device's default locale, so "PH" is saved as "ph".
        prefs.edit().putString(KEY_LOCALE, value.lowercase(Locale.getDefault())).apply()
    }

    fun getLocale(): String {
        // Defaults to "ph" when no locale has been saved.
        return prefs.getString(KEY_LOCALE, "ph") ?: "ph"
    }

    /** The country code the app serves ("ph", "th"). */
    val language: String get() = getLocale()

    fun saveCityId(cityId: Int) {
        prefs.edit().putInt(KEY_CITY_ID, cityId).apply()
    }

    fun setAvatarUrl(value: String) {
        prefs.edit().putString(KEY_AVATAR_URL, value).apply()
    }

    /** The signed-in user's picture (the avatar URL). */
    var imageUrl: String
        get() = getAvatarUrl()
        set(value) = setAvatarUrl(value)

    /** The favourites badge count and the credit balance that the account screen reads. */
    fun setFavoritesCount(value: Int) = prefs.edit().putInt("FAVORITES_COUNT", value).apply()

    /**
     * Delegates to setFavoritesCount, so both names write the same key.
     */
    fun saveFavoritesCount(value: Int) = setFavoritesCount(value)

    /**
     * Uses a literal key rather than a companion constant, so readers must use the same literal.
     */
    fun setMetroCreditAmount(value: Long) = prefs.edit().putLong("METRO_CREDITS", value).apply()

    fun getAvatarUrl(): String {
        return prefs.getString(KEY_AVATAR_URL, "") ?: ""
    }

    fun setYouSaved(value: String) {
        prefs.edit().putString(KEY_YOU_SAVED, value).apply()
    }

    fun getAffiliateName(): String {
        return prefs.getString(KEY_AFFLIATE_NAME, "") ?: ""
    }

    // Affiliate click (deep links): the order and payment screens read these keys back.
    fun setAffiliateName(value: String) = prefs.edit().putString(KEY_AFFLIATE_NAME, value).apply()

    fun setAffiliateId(value: String) = prefs.edit().putString("AFFLIATE_CLICK_ID", value).apply()

    fun setAffiliateExpiredDate(value: String) = prefs.edit().putString("AFFLIATE_EXPIRED_DATE", value).apply()

    /** A deep link that opened the app: its UTM parameters are kept for the analytics events. */
    fun trackLink(link: Uri) = saveUtmParams(link)

    /**
     * Only non-null, non-empty parameters are written, so parameters absent from a link keep their
     * earlier values: a link carrying only utm_source=fb replaces UTM_SOURCE and leaves the other
     * four keys as they were.
     */
    fun saveUtmParams(link: Uri) {

        // Android's Uri throws UnsupportedOperationException here for opaque URIs, so the link
        // must be hierarchical.
        if (link.queryParameterNames.isNotEmpty()) {

            val utmSource = link.getQueryParameter(UTM_SOURCE)
            if(utmSource!=null&&utmSource.isNotEmpty()){
                prefs.edit().putString(KEY_UTM_SOURCE, utmSource).apply()
            }

            val utmMedium = link.getQueryParameter(UTM_MEDIUM)
            if(utmMedium!=null&&utmMedium.isNotEmpty()){
                prefs.edit().putString(KEY_UTM_MEDIUM, utmMedium).apply()
            }

            val utmCampaign = link.getQueryParameter(UTM_CAMPAIGN)
            if(utmCampaign!=null&&utmCampaign.isNotEmpty()){
                prefs.edit().putString(KEY_UTM_CAMPAIGN, utmCampaign).apply()
            }

            val utmContent = link.getQueryParameter(UTM_CONTENT)
            if(utmContent!=null&&utmContent.isNotEmpty()){
                prefs.edit().putString(KEY_UTM_CONTENT, utmContent).apply()
            }

            val utmTerm = link.getQueryParameter(UTM_TERM)
            if(utmTerm!=null&&utmTerm.isNotEmpty())
                prefs.edit().putString(KEY_UTM_TERM, utmTerm).apply()

        }
    }

    companion object {
        /**
         * Name of the preferences file; MODE_PRIVATE limits it to this app.
         */
        private const val PREFERENCE_NAME = "AppSharedPref"

        /**
         * These strings are the persisted key names, so changing one leaves values stored under
         * the old name unread.
         */
        private val KEY_FROM_PAGE_TYPE = "FROM_PAGE_TYPE"
        private val KEY_FROM_PAGE_NAME = "FROM_PAGE_NAME"
        private val KEY_FROM_PAGE_ID = "FROM_PAGE_ID"
        private val KEY_FROM_LIST_TYPE = "FROM_LIST_TYPE"
        private val KEY_FROM_LIST_NAME = "FROM_LIST_NAME"
        private val KEY_FROM_LIST_ID = "FROM_LIST_ID"
        private val KEY_SUB_CATEGORY = "SUB_CAT_"
        private val KEY_LOCALE = "LOCALE"
        private val KEY_CITY_ID = "CITY_ID"
        private val KEY_AVATAR_URL = "AVATAR_URL"
        private val KEY_AFFLIATE_NAME = "AFFLIATE_NAME"
        private val KEY_YOU_SAVED = "YOU_SAVED"
        private val KEY_UTM_SOURCE = "UTM_SOURCE"
        private val KEY_UTM_MEDIUM = "UTM_MEDIUM"
        private val KEY_UTM_CAMPAIGN = "UTM_CAMPAIGN"
        private val KEY_UTM_CONTENT = "UTM_CONTENT"
        private val KEY_UTM_TERM = "UTM_TERM"

        /**
         * Query parameter names are matched exactly, including case, against the link.
         */
        private const val UTM_SOURCE = "utm_source"
        private const val UTM_MEDIUM = "utm_medium"
        private const val UTM_CAMPAIGN = "utm_campaign"
        private const val UTM_CONTENT = "utm_content"
        private const val UTM_TERM = "utm_term"
    }
}
