/*
 * Shows a single-column swipe-to-refresh list of deals, with the presenter driving it through the
 * MelneTraView callbacks. Setup runs in a fixed order. First the binding is inflated. Then
 * MelneTraPresenterImpl is created and passes itself to setPresenter. Then the adapter is built on
 * that presenter, and only then is the presenter's onResume invoked. Later, pull-to-refresh asks
 * for the first page again. The presenter's callbacks stop or start the spinner, redraw the list
 * or open a deal by its id.
 */
package com.rennerel.metrodealandroid.view.specials.melnetra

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
import app.melnetra.MelneTraAdapter
import app.melnetra.MelneTraPresenter
import app.melnetra.MelneTraPresenterImpl
import app.melnetra.MelneTraRefreshAction
import app.melnetra.MelneTraView
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

class MelneTraActivity : BaseActivity(), MelneTraView {

    companion object {
        /**
         * Page passed to loadDeals when the user pulls to refresh.
         */
        private const val INITIAL_PAGE = 0
    }

    /**
     * Keeps the generated setter from clashing on the JVM with the setPresenter override, which
     * has the same signature.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: MelneTraPresenter
    private lateinit var adapter: MelneTraAdapter
    private lateinit var binding: SpecialDealsBinding

    override fun getContext(): Context = this

    override fun getActivity(): AppCompatActivity = this

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun setPresenter(presenter: MelneTraPresenter) {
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
        // Shows the refresh spinner; showContent hides it again.
        binding.swipeRefresh.isRefreshing = true
    }

    override fun reloadDeals() {
        // Only asks the adapter to rebind every row.
        adapter.notifyDataSetChanged()
    }

    override fun openDeal(deal: Long) {
        // The id travels as a Long extra; this screen stays on the back stack below the detail
        // screen.
        val intent = Intent(this, DealDetailActivity::class.java)
        intent.putExtra("DEAL_ID", deal)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpecialDealsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is needed by the refresh listener and by MelneTraAdapter in setUpView, so
        // swapping these two calls leaves the lateinit presenter unset.
        setUpPresenter()
        setUpView()
    }

    private fun setUpView() {
        binding.bannerImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.banner_premium
            )
        )
        binding.titleText.setText(this.getString(R.string.premium))
        // Tapping the logo closes this screen.
        binding.logoImage.setOnClickListener {
            finish()
        }
        binding.swipeRefresh.setOnRefreshListener {
            presenter.loadDeals(INITIAL_PAGE)
        }
        adapter = MelneTraAdapter(presenter)
        adapter.loadMoreCallback = MelneTraRefreshAction(this)
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 1))
        // Pixel size from resources, truncated toward zero when converted to Int.
        val spacing = getResources().getDimension(R.dimen.deals_padding).toInt()
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(spacing))
        // Item changes will not resize the RecyclerView itself, so it avoids a full re-layout.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setAdapter(adapter)
        // Called from setup, not from the activity's own onResume, and only after the adapter is
        // attached, so the reloadDeals callback finds the adapter assigned.
        presenter.onResume()
    }

    private fun setUpPresenter() {
        // The presenter registers itself through setPresenter.
        MelneTraPresenterImpl(this)
    }
}
