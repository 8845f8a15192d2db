package app.melnetra

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView

/**
 * View contract giving the presenter lifecycle, host activity, reload and navigation.
 */
interface MelneTraView : BaseView<MelneTraPresenter> {
    fun getLifecycleOwner(): LifecycleOwner
    fun getActivity(): AppCompatActivity
    fun reloadDeals()
    fun openDeal(dealId: Long)
    /** The screens keep their presenter typed; BaseView's untyped call ends here. */
    override fun setPresenter(presenter: MelneTraPresenter)
}
