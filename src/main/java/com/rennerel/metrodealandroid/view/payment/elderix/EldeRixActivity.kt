/*
 * Runs the menu-picking step of checkout, with the adapter as the shared state: it holds the
 * loaded menu, the current picks and the pick limit. The presenter reads the picks and the note
 * through menuItems and checkoutNote. It writes back through showLoading4, showItemCount and
 * showTotal. onCreate wires the list and the clicks first, then builds the presenter from the
 * intent ids, hands it the flow and reloads. openCheckout moves the flow on to
 * DealiveryInputActivity.
 */
package com.rennerel.metrodealandroid.view.payment.elderix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.binding.EldeRixBinding
import app.deal.ui.DealParcel
import app.elderix.EldeRixAdapter
import app.elderix.EldeRixClickListener
import app.elderix.EldeRixPresenter
import app.elderix.EldeRixPresenterImpl
import app.elderix.EldeRixView
import app.elderix.MaxQuantityMessage
import app.elderix.QuantityClickListener
import app.model.MenuItem2
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.payment.dealiveryinput.DealiveryInputActivity

/**
 * The delivery menu of a deal in checkout ("CHECKOUT_FLOW" extra, with "LOCATION_ID" and
 * "OPTION_ID"): the buyer picks count times NumberOfChoices items, then goes on to the delivery
 * details.
 */
class EldeRixActivity : BaseActivity(), EldeRixView {

    lateinit var binding: EldeRixBinding
    @set:JvmName("assignPresenter")
    lateinit var presenter: EldeRixPresenter
    /**
     * Owns the picks. menuItems and maxQuantity read from it on every access, so neither keeps a
     * copy of its own.
     */
    private val adapter = EldeRixAdapter()

    /** How many items may be chosen in all: count times NumberOfChoices. */
    val maxQuantity: Int
        get() = adapter.maxQuantity

    override val menuItems: ArrayList<MenuItem2>
        get() = adapter.getSelectedItems()

    override val checkoutNote: String
        get() = binding.etNote.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EldeRixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before any menu arrives, so the limit message is in place from the first pick.
        adapter.onQuantityLimitReached = MaxQuantityMessage(this)
        binding.rvMenu.layoutManager = LinearLayoutManager(this)
        binding.rvMenu.adapter = adapter
        binding.imgBack.setOnClickListener(EldeRixClickListener(this, 0))
        binding.btnConfirm.setOnClickListener(EldeRixClickListener(this, 1))
        binding.imgDecrement.setOnClickListener(EldeRixClickListener(this, 2))
        binding.imgIncrement.setOnClickListener(QuantityClickListener(this, 1))
        // Missing extras become -1: with no flow the deal id is -1, and the same holds for
        // LOCATION_ID and OPTION_ID.
        val checkoutFlow = intent.getParcelableExtra<DealParcel>("CHECKOUT_FLOW")
        // The presenter registers itself through setPresenter.
        EldeRixPresenterImpl(checkoutFlow?.dealId ?: -1L, intent.getLongExtra("LOCATION_ID", -1L),
            intent.getLongExtra("OPTION_ID", -1L), this)
        // Both reads of the lateinit presenter need setPresenter to have run inside the
        // constructor above, or they throw. The flow is handed over before reload so that reload
        // works with it.
        checkoutFlow?.let { presenter.setCheckoutFlow(it) }
        presenter.reload()
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: EldeRixPresenter) {
        this.presenter = presenter
    }

    override fun hideEmpty() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showContent() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    override fun showMessage(message: String, isError: Boolean, isSuccess: Boolean) {
        showSnackbar(message, isError, isSuccess)
    }

    /** The menu is loaded: its items are listed with no quantities yet. */
    override fun showLoading4() {
        // A null summary or a null menu list yields an empty menu. The copy keeps the adapter's
        // list separate from the summary's.
        adapter.menuItems = ArrayList(presenter.getSummary()?.menuList ?: emptyList())
        adapter.notifyDataSetChanged()
    }

    override fun showItemCount(count: Int) {
        binding.tvItemCount.text = count.toString()
    }

    override fun showTotal(total: Int) {
        // The limit is stored in the adapter before the label is set, so showQuantityError later
        // reads the same number. For example, a total of 6 shows menu_max for 6.
        adapter.maxQuantity = total
        binding.tvTotal.text = resources.getQuantityString(R.plurals.menu_max, total, total)
    }

    override fun showNoSelection() {
        showErrorSnackbar(getString(R.string.menu_no_delivery))
    }

    override fun showQuantityError() {
        showErrorSnackbar(resources.getQuantityString(R.plurals.menu_max, maxQuantity, maxQuantity))
    }

    override fun openCheckout(checkoutFlow: DealParcel) {
        startActivity(Intent(this, DealiveryInputActivity::class.java).putExtra("CHECKOUT_FLOW", checkoutFlow))
    }
}
