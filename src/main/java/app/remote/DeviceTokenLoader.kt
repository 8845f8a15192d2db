package app.remote

import app.thankyou.DatabaseManager
import app.model.CurrentLogin

class DeviceTokenLoader {

    /**
     * Returns either the first stored login or the exception for an uninitialised database; an
     * empty table gives (null, null).
     */
    fun load(): Pair<CurrentLogin?, IllegalStateException?> {
        var login: CurrentLogin? = null
        var ex: IllegalStateException? = null
        try {
            login = (DatabaseManager.database?.loginDao()?.getAll()
                    ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
                    .firstOrNull()
        } catch (e: IllegalStateException) {
            ex = e
        }
        return login to ex
    }
}
