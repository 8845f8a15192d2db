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
        DatabaseManager.initialize(this)
    }

    companion object {
        @JvmStatic var localStore: AppPrefs? = null
        @JvmStatic var prefStore: AuthSessionStore? = null

        @JvmStatic var debugMode: Boolean = false

        // Reload flags: set after user data is cleared (see clearUserDataAction), reset by the
        // screen that reloads. The favourites one starts set, so a new process loads them once.
        @JvmStatic var enabledFlag2: Boolean = true
        @JvmStatic var enabledFlag4: Boolean = false
        @JvmStatic var enabledFlag5: Boolean = false
        @JvmStatic var isEnabled1: Boolean = false
        @JvmStatic var refreshPending: Boolean = false
        @JvmStatic var needsRefresh: Boolean = false
        @JvmStatic var needsTrendingRefresh: Boolean = false

        @JvmStatic var listener: Any? = null
    }
}
