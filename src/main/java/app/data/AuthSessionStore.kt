/*
 * Stores the access and refresh tokens and the locale in one private SharedPreferences file, and
 * restarts the app at the login screen on request. Every token write goes through saveTokens or
 * the two single-token savers, and several alias members share the same readers.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import app.model.Authorization
import android.content.Intent

class AuthSessionStore(@JvmField val context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("AppSharedPref", Context.MODE_PRIVATE)

    val preferences: SharedPreferences get() = prefs

    fun getAccessToken(): String = prefs.getString("AccessToken", "") ?: ""

    fun saveAccessToken(accessToken: String) {
        prefs.edit { putString("AccessToken", accessToken) }
    }

    fun saveRefreshToken(refreshToken: String) {
        prefs.edit { putString("RefreshToken", refreshToken) }
    }

    fun store(authorization: Authorization) = saveTokens(authorization)

    fun setSession(authorization: Authorization) = saveTokens(authorization)

    /** The stored access token: a signed-in session has one, a signed-out one an empty string. */
    fun getSession(): String = getAccessToken()

    /** Sends the user back to the login screen with [message] (e.g. after a logout for inactivity). */
    fun track(message: String) = redirectToLogin(message)

    /**
     * A blank token is skipped, so it never erases a stored one. For example, an Authorization
     * with a new access token and a blank refresh token keeps the old refresh token.
     */
    fun saveTokens(authorization: Authorization) {
        if (authorization.accessToken.isNotBlank()) saveAccessToken(authorization.accessToken)
        if (authorization.refreshToken.isNotBlank()) saveRefreshToken(authorization.refreshToken)
    }

    fun getLocale(): String = prefs.getString("LOCALE", "ph") ?: "ph"

    /**
     * The getter is renamed on the JVM because it would otherwise clash with getLocale().
     */
    @get:JvmName("readLocale")
    val locale: String get() = getLocale()

    fun redirectToLogin(message: String) {
        val intent = Intent(context, LoginSplashActivity::class.java).apply {
            putExtra("MESSAGE", message)
            // CLEAR_TASK removes the existing back stack. NEW_TASK also lets a non-Activity
            // context start the activity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
