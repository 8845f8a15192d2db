/*
 * Shows the signed-in user's orders through a presenter that owns the item list, with each order
 * expandable into its voucher rows. onCreate builds the presenter for the session's user id, then
 * creates the adapter from it. That order is fixed, because the adapter needs the presenter
 * already assigned through setPresenter. Reaching the end of the list, or pulling down, goes back
 * to the presenter to load more or reload. The presenter reports changes through notifyDataChanged
 * and the ranged insert and remove calls, plus the clipboard, PDF and tracking actions.
 */
package com.rennerel.metrodealandroid.view.myvouchers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.listeners.ViewClickListener
import app.myvouchers.MyVouchersPresenter
import app.myvouchers.MyVouchersView
import app.myvouchers.ReloadVouchersAction
import app.myvouchers.ScreenListener
import app.myvouchers.VoucherListAdapter
import app.myvouchers.VouchersPresenterImpl
import app.thankyou.AppSession
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityMyVoucherBinding
import com.rennerel.metrodealandroid.view.tracking.TrackingActivity

/**
 * The signed-in user's orders (MyOrders), each opening onto its voucher codes.
 */
class MyVoucherActivity : BaseActivity(), MyVouchersView {

    lateinit var binding: ActivityMyVoucherBinding
    /**
     * Renames the setter so it does not clash with setPresenter on the JVM. The field is assigned
     * only when that override is called.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: MyVouchersPresenter
    lateinit var adapter: VoucherListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        VouchersPresenterImpl(this, (AppSession.session?.userID ?: 0).toLong())
        adapter = VoucherListAdapter(presenter)
        // Called by the adapter when scrolling reaches the last row, so further orders are
        // requested.
        adapter.onEndReached = ReloadVouchersAction(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(ScreenListener(0, this))
        binding.backButton.setOnClickListener(ViewClickListener(17, this))
        // true asks for a fresh first load.
        presenter.loadOrders(true)
    }

    override fun getLifecycleOwner(): LifecycleOwner = this
    override fun getActivity(): AppCompatActivity = this

    override fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
        // Empty text follows the presenter's list, not the adapter's, because the presenter owns
        // the rows.
        binding.tvEmpty.visibility = if (presenter.getItems().isEmpty()) View.VISIBLE else View.GONE
    }

    // i is already the first voucher row (the presenter shifts the order's position by one)
    override fun showItemSelected(i: Int, size: Int) = adapter.notifyItemRangeInserted(i, size)
    /**
     * Collapsing removes the same span that expanding inserted, so the size must match the earlier
     * insert.
     */
    override fun showItemDeselected(i: Int, size: Int) = adapter.notifyItemRangeRemoved(i, size)

    override fun openOrderDetails(orderDealId: Long) {
        startActivity(Intent(this, TrackingActivity::class.java).putExtra("ORDER_DEAL_ID", orderDealId))
    }

    override fun showTitle(s: String) {
        binding.tvTitle.text = s
    }

    override fun showMessage6(s: String) = showSnackbar(s, false, false)

    override fun copyToClipboard(s: String) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("voucher", s))
        // The toast shows the copied code itself as confirmation.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showVoucherCode(printPDFUrl: String) {
        // Hands the print URL to whatever app handles ACTION_VIEW for it, usually a browser or PDF
        // viewer.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(printPDFUrl)))
    }

    override fun showOrderCountWarning() {
        AlertDialog.Builder(this).setMessage(R.string.my_vouchers_order_warning)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    override fun showLoading() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideLoading() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Showing content simply ends the refresh spinner.
     */
    override fun showContent() = hideLoading()

    override fun getContext(): Context = this
    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: MyVouchersPresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) {
        // Stops the spinner first, so a failed load does not leave it turning.
        hideLoading()
        showErrorSnackbar(error.getDisplayMessage(this))
    }
}
