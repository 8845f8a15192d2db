package app.remote

import android.content.SharedPreferences
import app.auth.PostApi
import app.data.AuthSessionStore

// The names the authorization refresh uses: the request's headers set in one call, the auth store's preferences.

internal fun PostApi.headers(values: Map<String, String>) { headers = values }

/**
 * Another name for the store's prefs; nothing new is opened.
 */
internal val AuthSessionStore.sharedPreferences: SharedPreferences get() = prefs
