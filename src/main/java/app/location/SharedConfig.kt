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
}
