package app.config

import app.location.SharedConfig

/** The app's settings as the account screen reaches them: the shared preferences holder. */
object AppConfig {
    /**
     * This is a getter, so each read yields the shared SharedConfig object.
     */
    val session: SharedConfig get() = SharedConfig
}
