/*
 * Shows the vouchers home screen: a looping banner pager, a popup pager, a paged grid of deals and
 * a row of category shortcuts. The presenter and banner source arrive through setPresenter and
 * setBannerSource, and both must be set before onActivityCreated reads them to build the adapters.
 * That method then wires every view and calls presenter.onAttach, after which the presenter drives
 * the HomeView callbacks such as showBanners, showPopups and showDeals. The binding exists only
 * between onCreateView and onDestroyView, so each binding!! call assumes it runs inside that
 * window. Two PagerAutoScroll timers stop on pause and are torn down with the view.
 */
package app.vouchers

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import app.account.WindowInsetsPaddingListener
import app.analytics.AnalyticsLogger
import app.analytics.ViewedEvent
import app.analytics.EventTracker
import android.animation.ArgbEvaluator
import app.banner.BannerSource
import app.vouchers.PopupPageChangeListener
import app.banner.BannerPagerAdapter
import app.base.BaseFragment
import app.binding.VouchersBinding
import app.callback.MultiCallback
import app.location.SharedConfig
import com.google.android.material.badge.BadgeDrawable
import app.listeners.IconAnimationUpdateListener
import app.locations.NoOpClickListener
import app.model.Deal2
import app.popups.PopupPagerAdapter
import app.productlist.ui.ProductGridAdapter
import app.bottomsheet.PagerAutoScroll
import app.bottomsheet.SpaceItemDecoration
import app.util.getColor
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import java.lang.ref.WeakReference

class VouchersFragment : BaseFragment(), HomeView {

    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! access outside that window
     * throws.
     */
    var binding: VouchersBinding? = null

    var helper: BadgeDrawable? = null

    /**
     * Rebuilt for each view in onActivityCreated and dropped in onDestroyView; showBanners refills
     * its items from its own bannerSource.
     */
    private var dealsBannerAdapter: BannerPagerAdapter? = null

    private var popupsAdapter: PopupPagerAdapter? = null

    private lateinit var dealsAdapter: ProductGridAdapter

    /**
     * The setter is renamed on the JVM because the generated setPresenter(HomePresenter) would
     * clash with the overridden setPresenter below.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: HomePresenter

    @set:JvmName("assignBannerSource")
    lateinit var bannerSource: BannerSource

    /**
     * Created the first time showBanners finds a non-empty banner list, then reused until
     * onDestroyView sets it back to null.
     */
    var bannerTimer: PagerAutoScroll? = null

    var popupsTimer: PagerAutoScroll? = null

    /**
     * Assigned in onActivityCreated; it interpolates from white to textColorDark over 1000 ms and
     * hands each frame to IconAnimationUpdateListener.
     */
    lateinit var iconsColorAnimator: ValueAnimator

    override fun setBannerSource(bannerSource: BannerSource) {
        this.bannerSource = bannerSource
    }

    override fun showError(e: BaseException) {
        showErrorSnackbar(e.getDisplayMessage(getViewContext()))
    }
    override val lifecycleOwner: LifecycleOwner
        get() = this
    override fun isActive(): Boolean =
        isFragmentAlive(this)

    override fun setPresenter(presenter: HomePresenter) {
        this.presenter = presenter
    }

    override fun getViewContext(): Context {
        return mActivity
    }

    /** The hosting activity, as the listeners read it. */
    fun hostContext(): Context = getViewContext()

    /**
     * The adapter's item list is replaced with the current banners and the adapter is notified;
     * the pager, page indicator and timer change only when at least one banner exists.
     */
    override fun showBanners() {
        dealsBannerAdapter?.let {
            it.items.clear()
            it.items.addAll(it.bannerSource.getBanners())
        }
        dealsBannerAdapter?.notifyDataSetChanged()
        if (bannerSource.getBanners().isNotEmpty()) {
            if (bannerTimer == null) {
                bannerTimer = PagerAutoScroll(this, WeakReference(binding!!.viewPager))
                bannerTimer!!.start()
            }
            // Every call posts another start 5 s later, even right after the timer was just
            // created. The safe call makes the post do nothing once onDestroyView has cleared the
            // timer.
            Handler().postDelayed({ bannerTimer?.start() }, 5000L)
            // Start mid-range so the banner pager can be scrolled in both directions
            binding!!.viewPager.setCurrentItem(bannerSource.getBanners().size * 1000 / 2, false)
            // The placeholder card is hidden and the real pager shown only in this non-empty
            // branch, so an empty banner list leaves the placeholder visible.
            binding!!.placeholderBannerPage.cardFrame.visibility = View.GONE
            binding!!.viewPager.visibility = View.VISIBLE
            binding!!.bannerPageIndicator.setMaxSize(bannerSource.getBanners().size)
            binding!!.bannerPageIndicator.setCurrentIndex(0)
        }
    }

    override fun showEmptyState() {
        binding!!.swipeRefresh.setRefreshing(true)
    }

    override fun hideLoading() {
        binding!!.swipeRefresh.setRefreshing(false)
    }

    /** The presenter's end of a load: the refresh spinner stops. */
    override fun showContent() = hideLoading()

    /**
     * Hides the popup container and pager, then logs a home view.
     */
    override fun reloadDeals() {
        this.setBannerVisible(false)
        AnalyticsLogger.logViewedEvent(ViewedEvent.VIEWED_HOME)
    }

    override fun showDeals(deals: PagedList<Deal2>) {
        dealsAdapter.submitList(deals)
    }

    override fun showCountdown(seconds: Long) {
        DealDetailActivity.start(getViewContext(), seconds)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLightStatusBar(true)

        // Built with this view; the instance is not kept in this class.
        VouchersPresenter(this)
        binding!!.swipeRefresh.setOnRefreshListener(MultiCallback(25, this))
        binding!!.flBanner.viewTreeObserver.addOnGlobalLayoutListener(BannerLayoutListener(this))

        // The pager does not save or restore its own state, so its position always comes from
        // showBanners.
        binding!!.viewPager.isSaveEnabled = false
        // With clipToPadding off, the side padding shows the edges of the neighbouring pages.
        binding!!.viewPager.clipToPadding = false
        val i = binding!!.viewPager.resources.getDimension(R.dimen.banner_padding).toInt()
        binding!!.viewPager.setPadding(i, 0, i, 0)
        binding!!.viewPager.addOnPageChangeListener(BannerPageChangeListener(this))
        dealsBannerAdapter = BannerPagerAdapter(childFragmentManager, bannerSource, false,
                getString(R.string.screen_name_main_vouchers_tab))
        binding!!.viewPager.adapter = dealsBannerAdapter
        // Keeps up to 3 pages alive on each side of the current one.
        binding!!.viewPager.offscreenPageLimit = 3

        dealsAdapter = ProductGridAdapter(presenter)
        // A span count of 1 lays the deals out as a single column.
        binding!!.recyclerView.layoutManager = GridLayoutManager(getViewContext(), 1)
        val j = resources.getDimension(R.dimen.deals_padding).toInt()
        binding!!.recyclerView.addItemDecoration(SpaceItemDecoration(j))
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.adapter = dealsAdapter

        iconsColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(),
                getColor(R.color.white),
                getColor(R.color.textColorDark))
        iconsColorAnimator.duration = 1000
        iconsColorAnimator.addUpdateListener(IconAnimationUpdateListener(1, this))

        // Two listeners receive every app bar offset change, in the order they are added.
        binding!!.appBar.addOnOffsetChangedListener(AppBarStateListener(this))
        binding!!.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // Each listener gets the fragment and an index. The same index is passed to both
        // HomeCategoryClickListener and HomeSpecialsClickListener on different views, so the class
        // and the index together select the action.
        binding!!.llToolBar.setOnClickListener(NoOpClickListener(3))
        binding!!.tvSearch.setOnClickListener(HomeCategoryClickListener(this, 2))
        binding!!.llFood.setOnClickListener(HomeSpecialsClickListener(this, 3))
        binding!!.llTravel.setOnClickListener(HomeCategoryClickListener(this, 3))
        binding!!.llActivities.setOnClickListener(HomeSpecialsClickListener(this, 4))
        binding!!.llShop.setOnClickListener(HomeCategoryClickListener(this, 4))
        binding!!.llHealthAndWellness.setOnClickListener(HomeSpecialsClickListener(this, 5))
        binding!!.llOnlineLearning.setOnClickListener(HomeCategoryClickListener(this, 5))
        binding!!.llFiftyAllTime.setOnClickListener(HomeSpecialsClickListener(this, 6))
        binding!!.llNewDeals.setOnClickListener(HomeCategoryClickListener(this, 6))

        binding!!.llPremiums.setOnClickListener(HomeCategoryClickListener(this, 0))
        binding!!.llTrending.setOnClickListener(HomeSpecialsClickListener(this, 0))
        binding!!.imgLogo.setOnClickListener(NoOpClickListener(3))
        binding!!.imgNotification.setOnClickListener(HomeSpecialsClickListener(this, 1))
        binding!!.ivPopupClose.setOnClickListener(HomeCategoryClickListener(this, 1))
        binding!!.llPopups.setOnClickListener(HomeSpecialsClickListener(this, 2))

        val prefs = SharedConfig.session.prefs
        // An empty or missing preference leaves the hint defined in the layout.
        val hints = prefs.getString("SEARCH_PLACEHOLDER", "") ?: ""
        if (hints.isNotEmpty()) {
            binding!!.tvSearch.hint = hints
        }
        // Runs last because the presenter's callbacks use dealsAdapter and the pagers. Calling it
        // before the adapters exist would throw on the lateinit dealsAdapter.
        presenter.onAttach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the cast fails unless the layout root is a
        // FrameLayout.
        val root = inflater.inflate(R.layout.fragment_vouhers, container, false) as FrameLayout
        binding = VouchersBinding.bind(root)
        root.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(this, 2))
        return root
    }

    /**
     * Pending auto-scroll callbacks are removed and both timers and adapters are dropped, so the
     * next view builds fresh ones.
     */
    override fun onDestroyView() {
        Log.d("Home", "onDestroyView")
        binding = null
        super.onDestroyView()
        if (bannerTimer != null) {
            // Pending auto-scroll callbacks are removed and the handler dropped so no tick runs
            // against a destroyed view; the timer is then dropped so the next view gets a new one.
            bannerTimer!!.task?.let { bannerTimer!!.handler?.removeCallbacks(it) }
            bannerTimer!!.handler = null
            bannerTimer = null
        }
        if (popupsTimer != null) {
            popupsTimer!!.task?.let { popupsTimer!!.handler?.removeCallbacks(it) }
            popupsTimer!!.handler = null
            popupsTimer = null
        }
        dealsBannerAdapter = null
        popupsAdapter = null
    }

    override fun onPause() {
        Log.d("Home", "onPause")
        super.onPause()
        // The timers are only stopped here and are kept for the same view; showBanners and
        // showPopups are what start them.
        bannerTimer?.stop()
        popupsTimer?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Resets the stored special id to -1 on every resume; apply writes it asynchronously.
        SharedConfig.session.prefs.edit().putLong("LAST_OPENED_SPECIAL_ID", -1L).apply()
        presenter.start()
        AnalyticsLogger.logScreenView(getString(R.string.screen_name_main_vouchers_tab), VouchersFragment::class.java.simpleName)
        EventTracker.trackScreenView(requireContext(), getString(R.string.screen_name_main_vouchers_tab))
        // A new TabBadgeUpdater is added on each resume and runs on layout passes of the
        // notification icon.
        binding!!.imgNotification.viewTreeObserver.addOnGlobalLayoutListener(TabBadgeUpdater(this))
        // The home view is logged here only while the presenter reports no loaded data.
        if (!presenter.isDataLoaded) {
            AnalyticsLogger.logViewedEvent(ViewedEvent.VIEWED_HOME)
        }
    }

    /**
     * Every call sets up the popup pager again, with a new adapter and another page change
     * listener, and then fills the adapter from the presenter's popups.
     */
    override fun showPopups() {
        binding!!.vpPopups.isSaveEnabled = false
        binding!!.vpPopups.clipToPadding = false
        val i = binding!!.vpPopups.resources.getDimension(R.dimen.banner_padding).toInt()
        binding!!.vpPopups.setPadding(i, 0, i, 0)
        binding!!.vpPopups.addOnPageChangeListener(PopupPageChangeListener(this))
        popupsAdapter = PopupPagerAdapter(childFragmentManager, presenter,
                getString(R.string.screen_name_main_vouchers_tab))
        binding!!.vpPopups.adapter = popupsAdapter
        binding!!.vpPopups.offscreenPageLimit = 3
        popupsAdapter?.let {
            it.items.clear()
            it.items.addAll(it.presenter.getPopups())
        }
        popupsAdapter?.notifyDataSetChanged()
        // The timer, the visible section and the indicator are set up only when popups exist, so
        // an empty list leaves the section as it was.
        if (presenter.getPopups().isNotEmpty()) {
            if (popupsTimer == null) {
                popupsTimer = PagerAutoScroll(this, WeakReference(binding!!.vpPopups))
                popupsTimer!!.start()
            }
            Handler().postDelayed({ popupsTimer?.start() }, 5000L)
            // Shows llPopups and vpPopups; reloadDeals hides them again.
            setBannerVisible(true)
            binding!!.piPopups.setMaxSize(presenter.getPopups().size)
            binding!!.piPopups.setCurrentIndex(0)
        }
    }

    /** Called when the home tab is clicked again: back to the top of the list, header expanded. */
    fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0)
        binding?.appBar?.setExpanded(true, true)
    }

    /**
     * GONE removes both views from layout rather than only hiding them.
     */
    private fun setBannerVisible(visible: Boolean) {
        binding!!.llPopups.visibility = if (visible) View.VISIBLE else View.GONE
        binding!!.vpPopups.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getFragment(): Fragment {
        return this
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
