/*
 * Drives the checkout payment screen: it inflates and binds a layout, fills a cart list,
 * subscribes to several LiveData streams on the activity-scoped CheckoutViewModel, and attaches
 * click listeners to its buttons and section headers. The section views act as a set of
 * selectable, expandable payment options, and resetSelections and showPaymentSelection each put
 * them into a fixed preset while also updating dealApplied and sourceId on the view model. The
 * binding exists only between onCreateView and onDestroyView, and onActivityCreated relies on it
 * already being set. On each resume the fragment installs its callbacks on the view model's deal
 * menu and then starts the card, deal and cart loads.
 */
package payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.PaymentDetailsBinding
import app.cartcheckout.CardDetailErrorHandler
import app.cartcheckout.CartErrorHandler
import app.cartcheckout.CheckoutStep
import app.cartcheckout.CheckoutViewModel
import app.cartcheckout.DealAppliedHandler
import app.cartcheckout.EmitCheckoutDataNoLoading
import app.cartcheckout.LoadFailureHandler
import app.cartcheckout.PaymentSuccessHandler
import app.cartcheckout.PaymentTransactionHandler
import app.cartcheckout.PaymentTypesFilter
import app.cartcheckout.PaymentUrlReceivedHandler
import app.common.CommonObserver
import app.util.OnceValue
import com.rennerel.metrodealandroid.R

class PaymentFragment : BaseFragment() {
    // Shared with the hosting activity so every checkout step sees the same state
    val viewModel: CheckoutViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! outside that window throws
     * a NullPointerException.
     */
    var binding: PaymentDetailsBinding?=null

    
    /**
     * Assigned in onActivityCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentSummaryAdapter: CartAdapter

    /**
     * Both are read by runIfEnabled: while isEnabled is false, the action is skipped and this
     * message goes to the snackbar instead.
     */
    var pendingMessage = ""
    var isEnabled = true

    /**
     * Makes billingDetails the only selected and expanded section, collapses discount, contact and
     * tax, and clears dealApplied.
     */
    fun resetSelections() {
        with(binding!!) {
            // Each listed view is paired with its selected flag, and all keys are distinct, so
            // every view is set exactly once; shippingDetails is not in the map and is cleared
            // separately below.
            mapOf(
                billingDetails to true,
                cardDetails to false, notesDetails to false,
                deliveryDetails to false,
                discountDetails to false, taxDetails to false,
                contactDetails to false,
                addressDetails to false,summaryDetails to false
            )
                .forEach { (v, b) ->
                    v.setSelectedPayment(b)
                }
            discountDetails.collapse()
            contactDetails.collapse()
            taxDetails.collapse()
            billingDetails.expand()
            shippingDetails.setSelectedPayment(false)
        }
        with(viewModel) {
            dealApplied = false
            sourceId = 1
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        paymentSummaryAdapter = CartAdapter()
        // The binding is already set here because onCreateView runs before onActivityCreated.
        binding!!.itemList.layoutManager = LinearLayoutManager(context)
        binding!!.itemList.setHasFixedSize(true)
        binding!!.itemList.adapter = paymentSummaryAdapter

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed, matching the
        // lifetime of binding; the same observer classes are reused for different streams with
        // different integer arguments.
        with(viewModel) {
            cartData.observe(viewLifecycleOwner, PaymentObserver(this@PaymentFragment, 0))
            dealUpdate.observe(viewLifecycleOwner, PaymentStateObserver(this@PaymentFragment, 0))
            filteredPaymentTypes.observe(viewLifecycleOwner, PaymentObserver(this@PaymentFragment, 1))
            paymentTypesData.observe(viewLifecycleOwner, CommonObserver(1))
            paymentSuccess.observe(viewLifecycleOwner, PaymentObserver(this@PaymentFragment, 2))
            orderSummaryData.observe(viewLifecycleOwner, PaymentStateObserver(this@PaymentFragment, 1))
            orderId.observe(viewLifecycleOwner, PaymentObserver(this@PaymentFragment, 3))
        }

        with(binding!!) {
            cancelButton.setOnClickListener(PaymentClickListener(this@PaymentFragment, 0))
            saveButton.setOnClickListener(CreditClickListener(this@PaymentFragment, 0))
            deleteButton.setOnClickListener(PaymentClickListener(this@PaymentFragment, 1))
            confirmButton.setOnClickListener(CreditClickListener(this@PaymentFragment, 1))

            billingDetails.setOnHeaderClick(CreditCardHeaderClick(this@PaymentFragment))
            summaryDetails.setOnHeaderClick(SavedCardHeaderClick(this@PaymentFragment))
            deliveryDetails.setOnHeaderClick(GcashHeaderClick(this@PaymentFragment))
            billingDetails.setDisclaimerOnClickListener(PaymentClickListener(this@PaymentFragment, 2))

            notesDetails.setOnHeaderClick(PaypalHeaderClick(this@PaymentFragment))
            shippingDetails.setOnHeaderClick (BillEaseHeaderClick(this@PaymentFragment))

            cardDetails.setOnHeaderClick (DragonPayHeaderClick(this@PaymentFragment))
            discountDetails.setOnHeaderClick (DragonPayOnlineHeaderClick(this@PaymentFragment))
            taxDetails.setOnHeaderClick (DragonPayPaymentCenterHeaderClick(this@PaymentFragment))
            contactDetails.setOnHeaderClick (DragonPayAtmHeaderClick(this@PaymentFragment))
            addressDetails.setOnHeaderClick (DragonPayGrabPayHeaderClick(this@PaymentFragment))

        }
        // Runs last, so the initial preset is applied after all header listeners are attached.
        resetSelections()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root =  inflater.inflate(R.layout.fragment_payment, container, false)
        binding = PaymentDetailsBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; any later binding!! call throws until onCreateView runs
        // again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the handlers below replace whatever the deal menu held before,
        // and their order matters: they are installed before the fetches that may invoke them.
        viewModel.selectedPayment = CheckoutStep.PAYMENT
        with(viewModel) {
            getDealMenu().onDealApplied = DealAppliedHandler(this)
            getDealMenu().onPaymentSuccess = PaymentSuccessHandler(this)
            getDealMenu().onPaymentUrlReceived = PaymentUrlReceivedHandler(this)
            getDealMenu().onPaymentTransaction = PaymentTransactionHandler(this)
            getDealMenu().paymentTypesFilter = PaymentTypesFilter(this)

            cancelFlag.value = OnceValue(true)
            getDealMenu().fetchCardDetails(CardDetailErrorHandler(this))
            // Falls back to -1L when cartSync has no value or its dealId is null; for example,
            // with an empty cartSync this calls fetchDeal(-1L, ...).
            getDealMenu().fetchDeal((cartSync.value?.dealId ?: -1L), LoadFailureHandler(this))
            getCheckoutParams().setErrorHandler(CartErrorHandler(this))
            // The cart update is started after the error handler is attached, so cart errors
            // reported by the checkout params are routed to CartErrorHandler.
            updateCartThen(EmitCheckoutDataNoLoading(this))
        }
    }

    /**
     * Mirrors resetSelections but selects and expands summaryDetails instead and sets dealApplied
     * to true; billingDetails is deselected here but not collapsed.
     */
    fun showPaymentSelection() {
        with(binding!!) {
            mapOf(
                billingDetails to false,
                cardDetails to false,
                notesDetails to false,
                deliveryDetails to false,
                discountDetails to false,
                taxDetails to false,
                contactDetails to false,
                addressDetails to false,
                summaryDetails to true,
            )
                .forEach { (v, b) ->
                    v.setSelectedPayment(b)
                }
            discountDetails.collapse()
            contactDetails.collapse()
            taxDetails.collapse()
            summaryDetails.expand()
            shippingDetails.setSelectedPayment(false)
        }
        with(viewModel) {
            dealApplied = true
            sourceId = 1
        }

    }


    companion object  {
        const val INITIAL_STATE = 0

        // Runs the action while payments are enabled, otherwise shows the pending message
        fun runIfEnabled(fragment: PaymentFragment, action: () -> Unit) {
            // The action runs synchronously on the caller's thread; nothing is queued for a later
            // retry when the fragment is disabled.
            if (fragment.isEnabled) {
                action()
            } else {
                fragment.run {
                    showErrorSnackbar(pendingMessage)
                }
            }
        }
    }

}
