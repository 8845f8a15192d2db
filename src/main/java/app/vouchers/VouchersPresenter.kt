/*
 * Drives the front-page vouchers screen: it binds itself to the HomeView, uses a VouchersViewModel
 * scoped to the view's fragment, and loads content through loadVouchers. Each load starts up to
 * three independent background jobs: banners, clearing stored deals on a forced refresh, and
 * popups at most once a calendar day. Each job reports an exception or null to a callback object,
 * and those callbacks touch the view only while it is active. Item selection and screen start are
 * logged to Firebase analytics and EventTracker.
 */
package app.vouchers

import app.base.isActive
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.analytics.FromPageType
import app.analytics.ItemKind
import app.analytics.ItemListType
import app.analytics.logSelectItem
import app.analytics.logViewItemList
import com.rennerel.metrodealandroid.App
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import app.location.SharedConfig
import app.util.launchWithUiCallback
import app.util.toBaseException
import app.remote.deleteAll
import app.banner.BannerSource
import java.util.Calendar
import java.util.Date
import app.model.Banner
import app.model.Popup
import app.thankyou.DatabaseManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.callback.MultiCallback

class VouchersPresenter(view: HomeView) : HomePresenter, BannerSource {

    val viewModel: VouchersViewModel
    val view: HomeView

    init {
        this.view = view
        // Registers this presenter as both the view's presenter and its banner source before
        // anything is loaded.
        view.setPresenter(this)
        view.setBannerSource(this)
        val activity = view.getFragment()
        val session = SharedConfig.getTracker()
        // ViewModelProvider returns the same VouchersViewModel while the fragment's ViewModel
        // store lives, so banners and paging state outlast this presenter instance.
        viewModel = ViewModelProvider(activity, HomeViewModelFactory())
                .get(VouchersViewModel::class.java)
        viewModel.pagedDeals.observe(view.lifecycleOwner, MultiCallback(24, this))
    }

    override fun getBanners(): List<Banner> {
        return viewModel.banners
    }

    override val bannerItems: List<Popup> get() {
        return viewModel.popups
    }

    // true unless the popup date was already recorded today
    override val isDataLoaded: Boolean
        get() {
            val timeInMillis = SharedConfig.session.prefs.getLong("LAST_POPUP_DATE", 0)

            // A stored value of 0 means no popup date was ever recorded, which leaves
            // lastUpdateTime null and returns true.
            val lastUpdateTime = if (timeInMillis == 0L) null else Date(timeInMillis)

            if (lastUpdateTime != null) {
                val calendarNow = Calendar.getInstance()
                val calendarLastUpdate = Calendar.getInstance()
                calendarLastUpdate.time = lastUpdateTime
                // Year and day of year are compared in the default time zone, so popups shown at
                // 23:50 followed by a load at 00:10 fall on different days and popups are due
                // again.
                if (calendarNow[Calendar.YEAR] == calendarLastUpdate[Calendar.YEAR]
                        && calendarNow[Calendar.DAY_OF_YEAR] == calendarLastUpdate[Calendar.DAY_OF_YEAR]) return false
            }
            return true
        }

    override fun onAttach() {
        // a pending refresh forces the content to reload
        if (App.refreshPending) {
            loadVouchers(true)
        } else {
            loadVouchers(false)
        }
    }

    override fun selectCategory(id: Int) {
        val content = ItemKind.CATEGORY
        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("content_type", content.value())
        bundle.putLong("item_id", id.toLong())
        analytics.logEvent("select_content", bundle)
    }

    /**
     * view.getContext()!! throws if the view has no context, so start must run while the view is
     * attached.
     */
    override fun start() {
        SharedConfig.session.saveFromPage(FromPageType.FRONT, "front page", null)
        logViewItemList(ItemListType.FRONT, null, "front page list")
        EventTracker.trackProductListViewed(view.getContext()!!, "front page list", ItemListType.FRONT.listId(null))
    }

    override fun onViewResumed() {
        loadVouchers(App.refreshPending)
    }

    override fun reloadContent() {
        view.reloadDeals()
    }

    override fun onItemSelected(position: Int) {
        val items = viewModel.pagedDeals.getValue()
        if (items != null) {
            // getOrNull gives null for a position outside the list, and with placeholders enabled
            // an unloaded item is also null; both cases do nothing.
            val selectedDeal = items.getOrNull(position)
            if (selectedDeal != null) {
                view.showCountdown(selectedDeal.dealId)
                logSelectItem(
                        selectedDeal, ItemListType.FRONT,
                        null, "front page list", null)
                EventTracker.trackProductClicked(view.getContext()!!, selectedDeal)
            }
        }
    }

    // loads the banners, refreshes the deals when forced and loads the popups when due
    fun loadVouchers(forceRefresh: Boolean) {
        if (forceRefresh) {
            view.hideEmpty()
        }

        // Used by the banner job only, so a failed forced load leaves App.refreshPending set and
        // the next attach or resume forces again.
        val callback: (Exception?) -> Unit = { exception ->
            if (view.isActive) {
                view.showContent()
                if (exception == null) {
                    if (forceRefresh) {
                        App.refreshPending = false
                    }
                    view.showBanners()
                } else {
                    exception.printStackTrace()
                    view.showError(exception.toBaseException())
                }
            }
        }
        launchWithUiCallback(
                GlobalScope.async {
                    try {
                        // Assigned only on success, so a failed load keeps the previous banners.
                        viewModel.banners = viewModel.loadBanners(forceRefresh)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // Exceptions are recorded to Crashlytics and returned as the deferred's
                        // value instead of thrown, so the callback receives either the exception
                        // or null.
                        return@async e
                    }
                    return@async null
                },
                BannersLoadedCallback(viewModel, callback))
        if (forceRefresh) {
            // Runs concurrently with the banner job; nothing orders the two.
            launchWithUiCallback(
                    GlobalScope.async {
                        try {
                            // reset the paging state, then clear the stored deals
                            viewModel.dealQuery.page = 1
                            viewModel.dealQuery.position = -1
                            val db = DatabaseManager.getDatabase()
                            db.dealsDao().deleteAll()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            return@async e
                        }
                        return@async null
                    },
                    SessionClearingCallback(viewModel, PrintStackTraceCallback))
        }

        // popups are loaded at most once a day
        if (isDataLoaded) {
            // PopupDateRecorder stores the date only when popups were shown, so an empty result
            // leaves popups due on every later load that day.
            val callback1 = PopupDateRecorder(this)
            launchWithUiCallback(
                    GlobalScope.async {
                        try {
                            viewModel.popups = viewModel.fetchPopups() ?: emptyList()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            return@async e
                        }
                        null
                    },
                    ErrorForwarder(callback1))
        }
    }
}
