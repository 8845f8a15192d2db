/*
 * Builds one swipe-to-refresh deal list in the presenter/view pattern. onCreate inflates
 * SpecialDealsBinding, then EvroVikPresenterImpl is created and hands itself back through
 * setPresenter, then an adapter built on that presenter is attached. From then on the presenter
 * drives the screen through the view methods here: it toggles the refresh spinner, asks for a full
 * redraw or opens a deal's detail screen. The presenter must exist before the view is set up, and
 * the adapter must exist before the presenter is first asked to load.
 */
package com.rennerel.metrodealandroid.view.specials.evrovik

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import app.binding.SpecialDealsBinding
import app.bottomsheet.SpaceItemDecoration
import app.evrovik.ReloadDealsAction
import app.evrovik.EvroVikAdapter
import app.evrovik.EvroVikPresenter
import app.evrovik.EvroVikPresenterImpl
import app.evrovik.EvroVikView
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

class EvroVikActivity : BaseActivity(), EvroVikView {

    companion object {
        /**
         * Page index handed to loadDeals on pull-to-refresh, so a refresh restarts from page 0.
         */
        private const val INITIAL_PAGE = 0
    }

    /**
     * Renames the property's JVM setter; without it the generated setter and the setPresenter
     * override below would share one JVM signature and fail to compile.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: EvroVikPresenter
    private lateinit var adapter: EvroVikAdapter
    private lateinit var binding: SpecialDealsBinding

    override fun getContext(): Context = this

    override fun getActivity(): AppCompatActivity = this

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun setPresenter(presenter: EvroVikPresenter) {
        this.presenter = presenter
    }

    override fun showError(e: BaseException) {
        showErrorSnackbar(e.getDisplayMessage(this))
    }

    override fun isActive(): Boolean {
        return isActivityAlive(this)
    }

    override fun showContent() {
        // Stops the swipe-refresh spinner.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun hideEmpty() {
        // Turns on the same spinner that showContent turns off.
        binding.swipeRefresh.isRefreshing = true
    }

    override fun notifyDealsChanged() {
        // Redraws every row, since no changed positions are given.
        adapter.notifyDataSetChanged()
    }

    override fun openDealDetail(dealId: Long) {
        // The detail screen opens on top of this one; this activity is not finished, so Back
        // returns here.
        val intent = Intent(this, DealDetailActivity::class.java)
        intent.putExtra("DEAL_ID", dealId)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpecialDealsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before setUpView, where the refresh listener and EvroVikAdapter read the
        // lateinit presenter; the opposite order throws UninitializedPropertyAccessException.
        setUpPresenter()
        setUpView()
    }

    private fun setUpView() {
        binding.bannerImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.banner_trending
            )
        )
        binding.titleText.setText(this.getString(R.string.trending))
        // The logo works as a back button by closing this screen.
        binding.logoImage.setOnClickListener(View.OnClickListener { finish() })
        binding.swipeRefresh.setOnRefreshListener { presenter.loadDeals(INITIAL_PAGE) }
        adapter = EvroVikAdapter(presenter)
        adapter.onLoadMoreListener = ReloadDealsAction(this)
        // A span count of 1 gives a single column.
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 1))
        // getDimension yields pixels as a float and toInt truncates, so 12.75 becomes 12.
        val spacing =
            getResources().getDimension(R.dimen.deals_padding).toInt()
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                spacing
            )
        )
        // Lets RecyclerView skip re-measuring itself when only the adapter's contents change.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setAdapter(adapter)
        // Called last, because a load may call back notifyDealsChanged, which reads the lateinit
        // adapter and throws if it is not yet assigned.
        presenter.refreshIfNeeded()
    }

    private fun setUpPresenter() {
        // The presenter registers itself through setPresenter.
        EvroVikPresenterImpl(this)
    }
}
