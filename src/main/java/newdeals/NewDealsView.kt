package newdeals

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView

/** The new deals list screen as its presenter drives it. */
interface NewDealsView : BaseView<NewDealsPresenter> {
    fun getActivity(): AppCompatActivity
    /**
     * Deals are observed with this owner, and the updates stop once it is destroyed.
     */
    fun getLifecycleOwner(): LifecycleOwner
    fun refreshList()
    fun openDeal(dealId: Long)
}
