package app.thankyou

import android.content.SharedPreferences
import app.location.SharedConfig
import app.model.CurrentLogin

/**
 * The signed-in user of this process. The login itself is stored in the database (its login/user
 * table); the sign-in, sign-up and start-up paths read it from there and set it here, and sign-out
 * (clearUserDataAction) sets it back to null. A null login means nobody is signed in.
 * Locale and affiliate values live in the app's SharedPreferences (AppPrefs, via SharedConfig).
 */
object AppSession {

    /**
     * Every name below reads this one field, and currentUser and session also write it, so they
     * never disagree.
     */
    @JvmStatic
    var currentLogin: CurrentLogin? = null

    // The same login, under the names the callers use for it.
    @JvmStatic
    var currentUser: CurrentLogin?
        get() = currentLogin
        set(value) { currentLogin = value }

    @JvmStatic
    var session: CurrentLogin?
        get() = currentLogin
        set(value) { currentLogin = value }

    @JvmStatic
    val user: CurrentLogin? get() = currentLogin

    @JvmStatic
    val current: CurrentLogin? get() = currentLogin

    @JvmStatic
    val userSession: CurrentLogin? get() = currentLogin

    @JvmStatic
    val client: CurrentLogin? get() = currentLogin

    @JvmStatic
    fun getAppSession(): CurrentLogin? = currentLogin

    /**
     * This is read from SharedConfig on each call, so it follows whichever session SharedConfig
     * holds at that moment.
     */
    @JvmStatic
    val preferences: SharedPreferences get() = SharedConfig.session.prefs

    /**
     * The locale comes from the preferences, not from the login.
     */
    @JvmStatic
    fun getLocale(): String = SharedConfig.session.getLocale()

    @JvmStatic
    fun getAffiliateName(): String = SharedConfig.session.getAffiliateName()
}
