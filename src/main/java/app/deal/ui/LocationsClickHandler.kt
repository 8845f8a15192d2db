/*
 * Opens the deal locations screen when the locations drop-down is clicked. It passes the
 * presenter's deal id, name and category as intent extras, then tells the presenter the locations
 * were shown.
 */
package app.deal.ui

import android.content.Intent
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.deal.locations.DealLocationsActivity
import com.rennerel.metrodealandroid.widgets.DropDownLayout

class LocationsClickHandler(val activity: DealDetailActivity) : (DropDownLayout) -> Unit {
    override fun invoke(v: DropDownLayout) {
        val dealId = activity.presenter.getDealId()
        val category = activity.presenter.getCategory()
        val name = activity.presenter.getDealName()
        val intent = Intent(activity, DealLocationsActivity::class.java)
        intent.putExtra("DEAL_ID", dealId)
        intent.putExtra("NAME", name)
        intent.putExtra("CATEGORY", category)
        activity.startActivity(intent)
        // Runs right after the launch request, before the new screen has appeared.
        activity.presenter.onLocationsShown()
    }
}
