package app.remote

import app.data.AuthSessionStore

/** The stored locale ("ph" when none), under the names the sign-in and download calls read it. */
val AuthSessionStore.locale: String
    get() = getLocale()

/**
 * The same value as the locale property, for callers that call it as a function.
 */
fun AuthSessionStore.locale(): String = getLocale()

/** What the sign-in calls hand their outcome to: null on success, else the error. */
typealias LoginResultCallback = (Exception?) -> Unit
