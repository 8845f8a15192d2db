package app.deal.ui

import android.view.View
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

/**
 * The detail screen's action buttons: kind 0 is the favourite heart, which adds the deal to or
 * removes it from the wishlist; any other kind is the FAQ button, which opens the choice sheet as
 * FaqClickListener does.
 */
class DealDetailActionClickListener(
        val activity: DealDetailActivity,
        val kind: Int
) : View.OnClickListener {

    /**
     * Only kind 0 is handled here. Every other kind, negative ones included, goes to
     * FaqClickListener unchanged.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.presenter.addToWishlist()
            else -> FaqClickListener(activity, kind).onClick(view)
        }
    }
}
