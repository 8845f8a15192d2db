/*
 * Sizes the checkout header once, after the first layout pass, to the full screen width and a
 * height of that width divided by 9.2.
 */
package app.cartcheckout

import android.view.ViewTreeObserver
import app.thankyou.DisplayUtils
import com.rennerel.metrodealandroid.view.cartcheckout.CartCheckoutActivty
import kotlin.math.roundToInt

class CartLayoutListener(
    private val activity: CartCheckoutActivty, private val hostActivity: CartCheckoutActivty
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener is removed first so the resize runs only once. For example, a 1080 px width
        // gives a height of 117.
        activity.binding.headerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = DisplayUtils.getScreenWidth(hostActivity)
        val height = (width / 9.2).roundToInt()
        val params = activity.binding.headerView.layoutParams
        params.width = width
        params.height = height.toInt()
        activity.binding.headerView.layoutParams = params
    }
}
