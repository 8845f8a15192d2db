/*
 * Holds the loaded locations and deal data for one location id.
 */
package app.locations

import app.model.Deal3
import app.model.DealLocation

class DealLocationsMapRepo(
        val locationId: Long
) {
    var locations: List<DealLocation> = emptyList()
    var mapData: Deal3? = null
}
