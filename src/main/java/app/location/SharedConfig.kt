package app.location

import com.rennerel.metrodealandroid.App
import app.data.AppPrefs
import app.data.AuthSessionStore

object SharedConfig {

    /**
     * Both stores are read once when this object is first used; a null store at that moment throws
     * and the object never initializes.
     */
    val session: AppPrefs = App.localStore!!
    val tracker: AuthSessionStore = App.prefStore!!

    // A test build subscribes to the test push topic; this build is the production one.
    const val IS_TEST = false

    // The UTM values of the last link that carried them (AppPrefs.saveUtmParams); null when none.
    val UTM_SOURCE: String? get() = session.prefs.getString("UTM_SOURCE", null)
    val UTM_MEDIUM: String? get() = session.prefs.getString("UTM_MEDIUM", null)
    val UTM_CAMPAIGN: String? get() = session.prefs.getString("UTM_CAMPAIGN", null)
    val UTM_CONTENT: String? get() = session.prefs.getString("UTM_CONTENT", null)
    val UTM_TERM: String? get() = session.prefs.getString("UTM_TERM", null)
}
