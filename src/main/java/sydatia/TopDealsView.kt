package sydatia

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView

/**
 * Screen contract that the top deals presenter drives.
 */
interface TopDealsView : BaseView<TopDealsPresenter> {
    /**
     * Owner that scopes the observation of the deals data.
     */
    fun getLifecycleOwner(): LifecycleOwner
    fun getHostActivity(): AppCompatActivity
    fun hideProgress()
    fun openDeal(dealId: Long)
    /** The screens keep their presenter typed; BaseView's untyped call ends here. */
    override fun setPresenter(presenter: TopDealsPresenter)
}
