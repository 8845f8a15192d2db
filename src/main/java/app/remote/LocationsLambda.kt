/*
 * Reads the DealLocation rows for one locationId through locationDao, throwing
 * IllegalStateException when DatabaseManager.database or its DAO is null.
 */
package app.remote

import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import app.model.DealLocation as Location

class LocationsLambda(
    private val locationId: Long,
) : suspend (CoroutineScope) -> List<Location> {
    override suspend fun invoke(scope: CoroutineScope): List<Location> = scope.invoke()

    @JvmName("invokeExt")
    suspend fun CoroutineScope.invoke(): List<Location> {
        return DatabaseManager.database?.locationDao()?.getLocations(locationId)
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
    }
}
