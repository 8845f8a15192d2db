/*
 * Holds a deal's id and its mutable list of locations, initially empty.
 */
package app.location2

import app.model.DealLocation

class DealLocations(val dealId: Long) {
    var locations: List<DealLocation> = emptyList()
}
