/*
 * Shows the activity's plural maximum-quantity message, using maxQuantity both to pick the plural
 * form and as the format argument.
 */
package app.elderix

import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.payment.elderix.EldeRixActivity

class MaxQuantityMessage(val activity : EldeRixActivity): Function0<Unit> {
    override fun invoke() {
        val resources = activity.resources
        val u = activity.maxQuantity
        activity.showMessage(resources.getQuantityString(R.plurals.menu_max, u, u), false, false)
    }
}
