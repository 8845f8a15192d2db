package app.melnetra

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView

/**
 * View contract giving the presenter lifecycle, host activity, reload and navigation.
 */
interface MelneTraView : BaseView<MelneTraPresenter> {
    val lifecycleOwner: LifecycleOwner
    val activity: AppCompatActivity
    fun reloadDeals()
    fun openDeal(dealId: Long)
}
