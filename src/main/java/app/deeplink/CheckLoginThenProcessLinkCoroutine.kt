/*
 * Sets AppSession.currentLogin to the first stored login, or null when none is stored.
 * UriRouteHandler later reads it to gate some screens.
 */
package app.deeplink

import app.thankyou.AppSession
import app.thankyou.DatabaseManager

suspend fun checkCurrentLoginThenProcessLink() {
    val database = DatabaseManager.database
        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
    AppSession.currentLogin = database.currentLoginDao().getAll().firstOrNull()
}
