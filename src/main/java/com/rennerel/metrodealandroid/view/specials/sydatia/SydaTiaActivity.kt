/*
 * Drives a single-column deal list from TopDealsPresenterImpl, which registers itself with this
 * activity through setPresenter during onCreate. The screen is then wired in order: title and
 * banner, close button, pull-to-refresh, DealsAdapter with its load-more callback, and finally the
 * presenter's onResume. The presenter answers through the TopDealsView methods. It toggles the
 * refresh spinner, redraws the list through hideProgress or starts the detail screen for a deal
 * id.
 */
package com.rennerel.metrodealandroid.view.specials.sydatia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import app.binding.SpecialDealsBinding
import app.bottomsheet.SpaceItemDecoration
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import sydatia.DealsAdapter
import sydatia.ReloadDealsAction
import sydatia.TopDealsPresenter
import sydatia.TopDealsPresenterImpl
import sydatia.TopDealsView

class SydaTiaActivity : BaseActivity(), TopDealsView {

    companion object {
        /**
         * Page requested again on every pull-to-refresh.
         */
        private const val INITIAL_PAGE = 0
    }

    /**
     * The custom JVM setter name avoids a signature clash with the setPresenter override.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: TopDealsPresenter
    /**
     * Left public, unlike binding, so it can be read from outside the class.
     */
    lateinit var adapter: DealsAdapter
    private lateinit var binding: SpecialDealsBinding

    override fun getContext(): Context = this

    override fun getHostActivity(): AppCompatActivity = this

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun setPresenter(presenter: TopDealsPresenter) {
        this.presenter = presenter
    }

    override fun showError(e: BaseException) {
        showErrorSnackbar(e.getDisplayMessage(this))
    }

    override fun isActive(): Boolean {
        return isActivityAlive(this)
    }

    override fun showContent() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun hideEmpty() {
        // Shows the refresh spinner; showContent stops it.
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideProgress() {
        // Redraws the whole list by rebinding every row.
        adapter.notifyDataSetChanged()
    }

    override fun openDeal(deal: Long) {
        // The detail screen receives the deal id under "DEAL_ID"; this activity keeps running
        // beneath it.
        val intent = Intent(this, DealDetailActivity::class.java)
        intent.putExtra("DEAL_ID", deal)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpecialDealsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must precede setUPView, since the refresh listener and DealsAdapter there read the
        // lateinit presenter.
        setUpPresenter()
        setUPView()
    }

    private fun setUPView() {
        binding.titleText.text = this.getString(R.string.top_twenty)
        binding.bannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.banner_topfifteen))
        // The logo closes this screen.
        binding.logoImage.setOnClickListener { finish() }
        binding.swipeRefresh.setOnRefreshListener { presenter.loadDeals(INITIAL_PAGE) }
        adapter = DealsAdapter(presenter)
        adapter.loadMoreCallback = ReloadDealsAction(this)

        // One span per row gives a plain vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        // Float pixel size truncated to Int, so 8.5 becomes 8.
        val spacing: Int =
            getResources().getDimension(R.dimen.deals_padding).toInt()
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                spacing
            )
        )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setAdapter(adapter)
        // Runs after setAdapter, so a hideProgress callback from this load finds the adapter
        // initialized.
        presenter.onResume()
    }

    private fun setUpPresenter() {
        // The presenter registers itself through setPresenter.
        TopDealsPresenterImpl(this)
    }
}
