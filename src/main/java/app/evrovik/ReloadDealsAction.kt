/*
 * Asks the activity's presenter for a non-refresh load, continuing from the current page.
 */
package app.evrovik

import com.rennerel.metrodealandroid.view.specials.evrovik.EvroVikActivity

internal class ReloadDealsAction(private val activity: EvroVikActivity) : () -> Unit {
    override fun invoke() {
        activity.presenter.loadDeals(false)
    }
}
