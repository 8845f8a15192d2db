/*
 * Streams of locations, either all of them or those matching a text.
 */
package app.deal.repository

import kotlinx.coroutines.flow.Flow

interface LocationsRepository {
    fun observeLocationsMatching(text: String): Flow<*>

    fun observeAllLocations(): Flow<*>
}
