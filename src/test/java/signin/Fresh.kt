package signin

import app.location.SharedConfig
import app.thankyou.AppSession
import app.thankyou.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Nobody signed in, as on a fresh install: no stored login, and none of an earlier test's tokens
 * or locale in the preference stores (SharedConfig keeps the first test's stores for the JVM).
 */
fun freshInstall() {
    runBlocking(Dispatchers.IO) { DatabaseManager.getInstance().currentLoginDao().deleteAll() }
    AppSession.currentLogin = null
    SharedConfig.session.prefs.edit().clear().commit()
    SharedConfig.tracker.prefs.edit().clear().commit()
}
