/*
 * Mutable holder for one deal's loaded choices and locations, plus the choices now shown after
 * filtering.
 */
package app.deal.choices

import app.model.ChoicesLocation
import app.model.DealChoices

class DealChoicesState(val dealId: Long) {
    var choices: List<DealChoices> = emptyList()
    var locations: List<ChoicesLocation> = emptyList()
    var locationsSnapshot: List<ChoicesLocation> = emptyList()
    var filteredChoices: List<DealChoices> = emptyList()
}
