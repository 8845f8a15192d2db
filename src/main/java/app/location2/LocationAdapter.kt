/*
 * Adapts the presenter's location list to rows, and each bind fills the holder and wires its
 * action button to a location click.
 */
package app.location2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogActionsBinding2
import com.rennerel.metrodealandroid.R

class LocationAdapter(val presenter: LocationPresenter)

  : RecyclerView.Adapter<LocationViewHolder>() {

  override fun getItemCount():
      Int {
    // Read from the presenter on every call, so the count follows the latest loaded list.
    return this.presenter.getLocations()
        .size
  }

  override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
    holder.bind(presenter.getLocations()[position])
    // A new listener is made on each bind with type 0, so a click reaches onLocationClicked with
    // this row's position.
    holder.binding.actionButton.setOnClickListener(ItemClickListener(this, position, 0))

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType:
      Int): LocationViewHolder {
    return LocationViewHolder(DialogActionsBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_location, parent, false)))
  }
}
