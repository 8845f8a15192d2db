/*
 * Shows a deal's list of choices with a search box, and sends the user on to the location or
 * delivery screen. onCreate reads the deal id, name, optional checkout flow and analytics from the
 * intent. It builds the presenter, which is only assigned through setPresenter, then the adapter,
 * then starts loading. The presenter reports back through the DealChoicesView methods to toggle
 * the progress bar, refresh the list and navigate. A choice returned by the location screen is
 * passed on to this activity's caller, which then closes.
 */
package com.rennerel.metrodealandroid.view.deal.buy.choices

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.analytics.logScreenView
import app.analytics.logViewDealOptions
import app.base.BaseActivity
import app.binding.DealChoicesBinding
import app.clicks.ClickDispatcher
import app.deal.choices.DealChoicesAdapter
import app.deal.choices.DealChoicesPresenter
import app.deal.choices.DealChoicesPresenterImpl
import app.deal.choices.DealChoicesView
import app.deal.ui.DealParcel
import app.model.OrderAnalytics
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.deal.buy.choices.location.ChoicesLocationActivity
import com.rennerel.metrodealandroid.view.payment.dealiveryinput.DealiveryInputActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DealChoicesActivity : BaseActivity(), DealChoicesView {

    /**
     * -1 means no DEAL_ID extra was given; onCreate builds a presenter from it only when the extra
     * is present.
     */
    var dealId: Long = -1L
    lateinit var adapter: DealChoicesAdapter
    lateinit var binding: DealChoicesBinding
    private val searchWatcher: SearchTextWatcher = SearchTextWatcher(this)
    /**
     * Renames the generated setter on the JVM so it does not clash with the setPresenter override
     * below.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: DealChoicesPresenter
    /**
     * Null when the intent carries no ANALYTICS extra; then navigateToDeal passes none on and
     * onResume logs no options event.
     */
    private var analytics: OrderAnalytics? = null

    override fun hideEmpty() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun onChoicesLoaded() {
        adapter.notifyDataSetChanged()
    }

    /**
     * The id argument is sent as CHOICE_ID next to this activity's deal id and presenter name.
     */
    override fun navigateToDeal(id: Long) {
        // Pass analytics data from intent
        val passedAnalytics = this.analytics
        val intent = Intent(mActivity, ChoicesLocationActivity::class.java).apply {
            putExtra("DEAL_ID", dealId)
            putExtra("CHOICE_ID", id)
            putExtra("NAME", presenter.name)
            if (passedAnalytics != null) {
                putExtra("ANALYTICS", passedAnalytics)
            }
        }
        // Request code 32 must match the check in onActivityResult, or the chosen option is never
        // passed back.
        mActivity.startActivityForResult(intent, 32)
    }

    /**
     * Started without a result, so nothing returns to onActivityResult from this screen.
     */
    override fun navigateToReservation(checkoutFlow: DealParcel) {
        val intent = Intent(this, ChoicesLocationActivity::class.java).apply {
            putExtra("CHECKOUT_FLOW", checkoutFlow)
            putExtra("ANALYTICS", checkoutFlow.analytics)
        }
        startActivity(intent)
    }

    override fun navigateToBooking(checkoutFlow: DealParcel) {
        val intent = Intent(this, DealiveryInputActivity::class.java).apply {
            putExtra("CHECKOUT_FLOW", checkoutFlow)
        }
        startActivity(intent)
    }

    override fun showContent() {
        with(binding) {
            progressBar.visibility = View.GONE
        }
    }

    override fun showError(e: BaseException) {
        showErrorSnackbar(e.getDisplayMessage(getContext()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 32 that carries data is forwarded; a missing OPTION_ID
        // arrives as -1 and is still passed on before finishing.
        if (resultCode == RESULT_OK && requestCode == 32 && data != null) {
            val choiceId = data.getLongExtra("OPTION_ID", -1)
            setResult(RESULT_OK, Intent().putExtra("OPTION_ID", choiceId))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DealChoicesBinding.inflate(layoutInflater)
        val rootLayout = binding.root
        setContentView(rootLayout)

        // Retrieve the data passed from intent
        dealId = intent.getLongExtra("DEAL_ID", -1L)
        // A var because a checkout flow replaces it with the supplier name.
        var name = intent.getStringExtra("NAME") ?: ""
        val checkoutFlow = intent.getParcelableExtra<DealParcel?>("CHECKOUT_FLOW")

        // Initialize presenter (it registers itself through setPresenter)
        if (dealId != -1L) {
            DealChoicesPresenterImpl(dealId, this)
            presenter.name = name
        }

        // When both extras are present this runs second, so its presenter, deal id and name win.
        if (checkoutFlow != null) {
            DealChoicesPresenterImpl(checkoutFlow.dealId, this)
            dealId = checkoutFlow.dealId
            name = checkoutFlow.supplierName
            presenter.name = name
            presenter.setCheckoutFlow(checkoutFlow)
        }

        // Must come after a presenter is assigned; the adapter is handed the presenter itself.
        adapter = DealChoicesAdapter(presenter)
        binding.choicesList.layoutManager = LinearLayoutManager(getContext())
        binding.choicesList.setHasFixedSize(true)
        binding.choicesList.adapter = adapter
        binding.supplierName.text = name

        // Runs after the adapter is attached, so onChoicesLoaded always has an adapter to notify.
        presenter.loadChoices()
        binding.barLayout.imgBack.setOnClickListener(ClickDispatcher(11, this))
        binding.searchBar.searchInput.addTextChangedListener(searchWatcher)

        // Extract analytics data from intent
        analytics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ANALYTICS", OrderAnalytics::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("ANALYTICS")
        }
    }

    override fun isActive(): Boolean =
        isActivityAlive(this)

    override fun getContext(): Context = mActivity

    override fun setPresenter(presenter: DealChoicesPresenter) {
        this.presenter = presenter
    }

    class SearchTextWatcher(private val activity: DealChoicesActivity) : TextWatcher {

        private var searchJob: Job? = null

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no op
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no op
        }

        /**
         * Each edit cancels the pending job, so typing "a" then "ab" within 10 ms filters only
         * "ab". The job runs in the activity's lifecycle scope, so it is cancelled when the
         * activity is destroyed.
         */
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: return

            activity.apply {
                searchJob?.cancel()
                searchJob = lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    delay(10)
                    presenter.filterChoices(text)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including when returning from a screen started here.
        logScreenView(getString(R.string.screen_name_deal_options), DealChoicesActivity::class.java.simpleName)

        EventTracker.trackScreenView(
            context = this,
            screenName = getString(R.string.screen_name_deal_options)
        )

        // Log deal options view event
        analytics?.let { orderAnalytics ->
            logViewDealOptions(orderAnalytics)
        }
    }
}
