/*
 * Shows the checkout basket as a list fed by the activity-scoped CheckoutViewModel and turns item
 * actions into cart updates. The binding exists from onCreateView to onDestroyView. The adapter
 * and both observers are wired in onActivityCreated, so they are ready before LiveData delivers.
 * Each resume marks the basket step, turns loading on and loads payment info on GlobalScope,
 * handing the result to LoadCheckoutDataThen through launchWithUiCallback. Removals and quantity
 * changes turn loading on and send a one-item UpdateUserCartRequest through cartSync.
 */
package app.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.RecyclerFrameBinding
import app.cartcheckout.CartReloadHandler
import app.cartcheckout.CheckoutStep
import app.cartcheckout.CheckoutViewModel
import app.cartcheckout.LoadCheckoutDataThen
import app.cartcheckout.loadPaymentInfo
import app.cartcheckout.setLoadingDoneWithError
import app.elderix.AdjustType
import app.bottomsheet.RemoveCartItemSheet
import app.model.CartItem
import app.util.OnceValue
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.math.max

class BasketFragment : BaseFragment(), CartAdapter.CartItemListener, RemoveCartItemSheet.Listener {

    /**
     * Scoped to the hosting activity, so every fragment of that activity using activityViewModels
     * gets this same instance and its state.
     */
    private val viewModel: CheckoutViewModel by activityViewModels()

    lateinit var basketAdapter: CartAdapter
    /**
     * Non-null only between onCreateView and onDestroyView, and the !! uses rely on that.
     */
    var binding: RecyclerFrameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_basket, container, false)
        binding = RecyclerFrameBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // itself lives on.
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        basketAdapter = CartAdapter().apply {
            listener = this@BasketFragment
        }

        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = basketAdapter
        }

        // Tying the observers to viewLifecycleOwner stops them with the view and avoids stacking
        // duplicates when the view is recreated.
        viewModel.cartData.observe(viewLifecycleOwner, CartDataObserver(this))
        viewModel.dealResult.observe(viewLifecycleOwner, DealResultObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Marks the basket as the current checkout step on every resume.
        viewModel.selectedPayment = CheckoutStep.BASKET
        viewModel.setLoading(true)
        val cartSync = viewModel.cartSync
        // cartSync is read once, so the background load and its UI callback work on the same
        // instance.
        GlobalScope.async { cartSync.loadPaymentInfo() }
            .launchWithUiCallback(LoadCheckoutDataThen(cartSync, viewModel::setLoadingDoneWithError))
    }

    /**
     * Removal sends quantity 0 with saveItem 1 for this one item, and CartReloadHandler receives
     * the result.
     */
    override fun onRemoveItem(cartItem: CartItem) {
        viewModel.setLoading(true)
        viewModel.cartSync.updateUserCart(UpdateUserCartRequest().apply {
            // apply changes the passed CartItem itself before it is converted into the request.
            cartItems = listOf(cartItem.apply {
                menuQty = 0
                saveItem = 1
            }.toUpdateRequest())
        }, CartReloadHandler(viewModel))
    }

    override fun onAdjustQuantity(adjustment: AdjustType, cartItem: CartItem) {
        when {
            // Decrementing a single unit is passed on to the observer instead of updating the cart
            cartItem.menuQty == 1 && adjustment == AdjustType.DECREMENT -> viewModel.dealResult.value = OnceValue(cartItem)
            else -> {
                viewModel.setLoading(true)
                viewModel.cartSync.updateUserCart(UpdateUserCartRequest().apply {
                    cartItems = listOf(cartItem.apply {
                        menuQty = when (adjustment) {
                            AdjustType.INCREMENT -> menuQty + 1
                            // Clamped at 1: quantity 3 becomes 2, and quantity 0 becomes 1.
                            // Quantity 1 is caught by the branch above.
                            AdjustType.DECREMENT -> max(menuQty - 1, 1)
                        }
                        saveItem = 1
                    }.toUpdateRequest())
                }, viewModel::setLoadingDoneWithError)
            }
        }
    }

    /**
     * Quantity-change events reuse the same adjust logic.
     */
    override fun onQuantityChanged(type: AdjustType, item: CartItem) = onAdjustQuantity(type, item)
}
