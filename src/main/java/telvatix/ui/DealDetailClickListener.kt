/*
 * Routes a tap on the detail screen by the action code given at construction: 0 starts a purchase,
 * 1 toggles the favorite, 2 rechecks favorite status, and any other code acts as back.
 */
package telvatix.ui

import android.view.View
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity

class DealDetailClickListener(private val activity: TelvaTixDetailActivity,
                              private val action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 -> {
                activity.presenter.onBuyNowClicked()
            }
            1 -> {
                activity.presenter.toggleFavorite()
            }
            2 -> {
                activity.presenter.checkFavoriteStatus()
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
