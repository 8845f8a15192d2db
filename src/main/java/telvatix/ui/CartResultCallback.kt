/*
 * With no error or an OOSClearedError, it stores the cart in the repo, recomputes item totals and
 * forwards repo.cart with the exception; any other error forwards a null cart.
 */
package telvatix.ui

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.OOSClearedError
import app.model.UserCart

class CartResultCallback(
  private val callback: (UserCart?, Exception?) -> Unit,
  private val repo: TelvaTixDetailRepo
) : (UserCart?, BaseException?) -> Unit {
  override fun invoke(cart: UserCart?, exception: BaseException?) {
    if (exception == null || exception is OOSClearedError) {
      repo.cart = cart
      repo.updateItemTotals()
      callback(repo.cart, exception)
    } else {
      callback(null, exception)
    }
  }
}
