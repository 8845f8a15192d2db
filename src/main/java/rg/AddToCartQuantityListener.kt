/*
 * Click handler where actionType 0 decrements the quantity, which the presenter keeps at 1 or
 * more, and any other value calls addToCart.
 */
package rg

import android.view.View
import app.elderix.AdjustType
import com.rennerel.metrodealandroid.view.telvatix.addtocart.AddToCartActivity

class AddToCartQuantityListener(private val activity: AddToCartActivity, private val actionType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> activity.presenter.adjustQuantity(AdjustType.DECREMENT)
            else -> activity.presenter.addToCart()
        }
    }
}
