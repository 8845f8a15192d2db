/*
 * Reads the first stored CurrentLogin from the database and returns it paired with any
 * IllegalStateException, so callers get a result pair instead of a thrown exception. invoke lets
 * the loader run as a coroutine block.
 */
package app.remote

import app.thankyou.DatabaseManager
import app.model.CurrentLogin
import kotlinx.coroutines.CoroutineScope

/** [unused]: FcmTokenListener passes null. Run as a coroutine block, it gives [load]. */
class DeviceTokenLoader(private val unused: Any? = null) :
    suspend (CoroutineScope) -> Pair<CurrentLogin?, IllegalStateException?> {

    override suspend fun invoke(scope: CoroutineScope) = load()

    fun load(): Pair<CurrentLogin?, IllegalStateException?> {
        var login: CurrentLogin? = null
        var ex: IllegalStateException? = null
        try {
            // A null database or DAO makes the elvis throw, and the catch turns that into the
            // error half of the pair; an empty table gives a null login with no error.
            login = (DatabaseManager.database?.currentLoginDao()?.getAll()
                    ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
                    .firstOrNull()
        } catch (e: IllegalStateException) {
            ex = e
        }
        return login to ex
    }
}
