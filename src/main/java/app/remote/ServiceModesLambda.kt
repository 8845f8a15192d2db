/*
 * Loads a deal's service modes through serviceModeDao, throwing IllegalStateException when the
 * database or its DAO is null. Its receiver-style type needs only one invoke.
 */
package app.remote

import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope

class ServiceModesLambda(
    private val dealId: Long,
) : suspend CoroutineScope.() -> List<ServiceMode> {
    override suspend fun CoroutineScope.invoke(): List<ServiceMode> {
        return DatabaseManager.database?.serviceModeDao()?.getServiceModes(dealId)
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
    }
}
