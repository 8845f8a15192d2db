package app.evrovik

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView

/**
 * Active state is checked before the view is updated from async results.
 */
internal interface EvroVikView : BaseView<EvroVikPresenter> {
    fun getActivity(): AppCompatActivity
    fun openDealDetail(dealId: Long)
    fun notifyDealsChanged()
    fun getLifecycleOwner(): LifecycleOwner
    /** The screens keep their presenter typed; BaseView's untyped call ends here. */
    override fun setPresenter(presenter: EvroVikPresenter)
}
