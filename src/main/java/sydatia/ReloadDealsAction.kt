/*
 * Asks the activity's presenter for a non-forced load of the current page.
 */
package sydatia

import com.rennerel.metrodealandroid.view.specials.sydatia.SydaTiaActivity

class ReloadDealsAction(
    val activity: SydaTiaActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.presenter.loadDeals(false)
    }
}
