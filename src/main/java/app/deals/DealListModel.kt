/*
 * Holds a deal list's id, the full loaded list and the filtered list that is shown.
 */
package app.deals

import app.model.DealLocation

class DealListModel(val id: Long) {

    var allDeals: List<DealLocation> = emptyList()

    var visibleDeals: List<DealLocation> = allDeals
}
