/*
 * Shows a fixed "new deals" list, reusing the special-deals layout with a built-in banner and
 * title. onCreate creates the NewDealsPresenterImpl, which sets itself through setPresenter, and
 * then builds the adapter around that presenter. The presenter drives the screen through the
 * NewDealsView callbacks: hideEmpty and showContent switch the refresh spinner, refreshList
 * redraws the list, and openDeal opens a deal.
 */
package com.rennerel.metrodealandroid.view.specials.newdeals

import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import app.binding.SpecialDealsBinding
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import app.bottomsheet.SpaceItemDecoration
import newdeals.DealsAdapter
import newdeals.NewDealsPresenter
import newdeals.NewDealsPresenterImpl
import newdeals.NewDealsView
import newdeals.RefreshAction

class NewDealsActivity : BaseActivity(), NewDealsView {
    private lateinit var binding: SpecialDealsBinding
    @set:JvmName("assignPresenter")
    lateinit var presenter: NewDealsPresenter
    private lateinit var adapter: DealsAdapter

    companion object {
        const val defaultSpecialId = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SpecialDealsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter registers itself with this view
        NewDealsPresenterImpl(this)

        binding.bannerImage
            .setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.banner_newdeals))

        binding.titleText.text = getString(R.string.new_deals)

        binding.logoImage.setOnClickListener { finish() }

        binding.swipeRefresh.setOnRefreshListener {
            presenter.refreshDeals()
        }

        adapter = DealsAdapter(presenter).apply {
            // The load-more callback gets this activity rather than the presenter.
            loadMoreCallback = RefreshAction(this@NewDealsActivity)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        val spacing = resources.getDimension(R.dimen.deals_padding).toInt()
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(spacing))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Called last, after the lateinit adapter is assigned, because view callbacks such as
        // refreshList use the adapter.
        presenter.refreshIfNeeded()
    }

    override fun setPresenter(presenter: NewDealsPresenter) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun getContext(): Context = this

    override fun getActivity(): AppCompatActivity = this

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun showError(e: BaseException) {
        val message = e.getDisplayMessage(this)

        showErrorSnackbar(message)
    }

    override fun hideEmpty() {
        // Shows the refresh spinner. showContent turns it off again.
        binding.swipeRefresh.isRefreshing = true
    }

    override fun showContent() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun refreshList() {
        // Rebinds every row, because nothing tells the adapter which items changed.
        adapter.notifyDataSetChanged()
    }

    override fun openDeal(dealId: Long) {
        val intent = Intent(this, DealDetailActivity::class.java)
        intent.putExtra("DEAL_ID", dealId)
        startActivity(intent)
    }
}
