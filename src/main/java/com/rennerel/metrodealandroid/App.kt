package com.rennerel.metrodealandroid

import android.app.Application
import app.data.AppPrefs
import app.data.AuthSessionStore
import app.thankyou.DatabaseManager

/**
 * The Application class. It opens the two preference stores that SharedConfig reads and the
 * database that the dependency graph (app.location.AppComponent) asks DatabaseManager for, and
 * holds the process-wide flags that screens and presenters read and reset.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything touches SharedConfig, which reads both once and throws on null.
        localStore = AppPrefs(this)
        prefStore = AuthSessionStore(this)
        // The database must be ready here, before the dependency graph asks DatabaseManager for
        // it.
        DatabaseManager.initialize(this)
    }

    companion object {
        /**
         * This stays null until onCreate runs.
         */
        @JvmStatic var localStore: AppPrefs? = null
        @JvmStatic var prefStore: AuthSessionStore? = null

        @JvmStatic var debugMode: Boolean = false

        // Reload flags: set after user data is cleared (see clearUserDataAction), reset by the
        // screen that reloads. The favourites, premium, top deals and trending lists
        // start set, so that their screens load once on their first start.
        @JvmStatic var needsFavoritesRefresh: Boolean = true
        @JvmStatic var needsPremiumRefresh: Boolean = true
        @JvmStatic var needsTopDealsRefresh: Boolean = true
        /**
         * Unlike the list flags above, these start false, so nothing reloads until something sets
         * them.
         */
        @JvmStatic var isEnabled1: Boolean = false
        @JvmStatic var refreshPending: Boolean = false
        @JvmStatic var needsRefresh: Boolean = false
        @JvmStatic var needsTrendingRefresh: Boolean = true

        @JvmStatic var listener: Any? = null
    }
}
