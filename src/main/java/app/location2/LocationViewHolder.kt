/*
 * Fills a location row: the location text split on colons gives the description and title, and the
 * first comma-separated phone number labels the call button.
 */
package app.location2

import android.view.View
import app.base.BaseViewHolder
import app.binding.DialogActionsBinding2
import app.model.DealLocation

class LocationViewHolder(val binding: DialogActionsBinding2):

    BaseViewHolder(binding.root) {

    override fun bind(item: Any) {
        if(item is DealLocation) {
            val dealLocation = item
            // For example, "Mall: North Wing" gives description "Mall" and title "North Wing";
            // without a colon, both show the whole text.
            val locationName = dealLocation.location.split(":")
            val phoneNumbers = dealLocation.phoneNumber.split(",")
            this.binding.descriptionText.text = locationName.firstOrNull() ?: dealLocation.location
            this.binding.titleText.text = locationName.lastOrNull()?.trim() ?: dealLocation.address
            if (phoneNumbers.first().isBlank()) {
                // INVISIBLE hides the button but keeps its space in the layout.
                this.binding.actionButton.visibility = View.INVISIBLE
            } else {
                this.binding.actionButton.visibility = View.VISIBLE
                this.binding.actionButton.text = phoneNumbers.firstOrNull()?.trim() ?: ""
            }
        }
    }
}
