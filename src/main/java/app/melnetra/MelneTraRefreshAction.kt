/*
 * Function object that makes the activity's presenter load the next page without a refresh.
 */
package app.melnetra

import com.rennerel.metrodealandroid.view.specials.melnetra.MelneTraActivity

class MelneTraRefreshAction(val activity: MelneTraActivity) : () -> Unit {
   override operator fun invoke() = activity.presenter.loadDeals(false)
}
