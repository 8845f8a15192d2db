/*
 * Operations the location list view and adapter call on their presenter.
 */
package app.location2

import app.base.Controllable
import app.model.DealLocation

interface LocationPresenter : Controllable {

  fun getLocations(): List<DealLocation>

  fun load()

  fun setName(name: String)

  fun onLocationClicked(position: Int)
}
