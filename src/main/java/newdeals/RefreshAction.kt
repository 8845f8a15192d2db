package newdeals

import com.rennerel.metrodealandroid.view.specials.newdeals.NewDealsActivity

/** Asks for the next page when the list nears its end. */
class RefreshAction(val activity: NewDealsActivity) : () -> Unit {
    /**
     * false appends; the presenter ignores it while a load runs or after a short page.
     */
    override operator fun invoke() = activity.presenter.loadDeals(false)
}
