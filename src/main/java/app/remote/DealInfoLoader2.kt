/*
 * Reads one stored deal by id from the local database; the scope-taking form ignores its scope and
 * delegates to the plain call.
 */
package app.remote

import app.thankyou.DatabaseManager
import app.model.Deal3
import kotlinx.coroutines.CoroutineScope

class DealInfoLoader2(private val dealId: Long) : suspend (CoroutineScope) -> Deal3? {
    override suspend fun invoke(scope: CoroutineScope): Deal3? = invoke()

    suspend operator fun invoke() = DatabaseManager.database.dealDetailDao().findById(dealId).let {
        it
    }
}
