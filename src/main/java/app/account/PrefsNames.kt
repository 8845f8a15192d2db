package app.account

import android.content.SharedPreferences
import app.data.AppPrefs

/** The session store's preferences, under the name the account menu reads them by. */
val AppPrefs.preferences: SharedPreferences get() = prefs
