/*
 * Routes deferred app-link results, swipe-to-refresh and LiveData changes to screen-specific code.
 * The integer type picks the branch, and the branch casts context to the class it expects, so a
 * type that does not match its context fails with a ClassCastException when the callback fires.
 * The app-link callback always treats context as a SplashActivity.
 */
package app.myvouchers

import android.net.Uri
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.model.Deal2
import app.model.SpecialDeal
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.category.SubCategoryPageFragment
import app.specials.SpecialDealsPresenterImpl
import app.melnetra.MelneTraPresenterImpl
import app.splash.SplashPresenter
import com.facebook.applinks.AppLinkData
import app.evrovik.EvroVikPresenterImpl
import com.rennerel.metrodealandroid.view.myvouchers.MyVoucherActivity
import com.rennerel.metrodealandroid.view.notifications.NotificationsActivity
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import com.rennerel.metrodealandroid.view.specials.newdeals.NewDealsActivity
import com.rennerel.metrodealandroid.view.specials.melnetra.MelneTraActivity
import com.rennerel.metrodealandroid.view.splashscreen.SplashActivity
import search2.SearchPresenterImpl
import search3.SearchFilterFragment

class ScreenListener(val type : Int, val context : Any) : SwipeRefreshLayout.OnRefreshListener, Observer<Any?>, AppLinkData.CompletionHandler{

    /**
     * Uses the first deep link it finds: the deferred link's target URI, then the intent's
     * "deeplink" string extra, then the intent data. If none is present it constructs a
     * SplashPresenter for the activity and starts that activity's presenter.
     */
    override fun onDeferredAppLinkDataFetched(account : AppLinkData?) {
        val splashActivity = context as SplashActivity
        if (account?.targetUri != null) {
            splashActivity.handleDeepLink(account.targetUri)
        }
        else if (splashActivity.intent.extras != null) {
            // A missing extra becomes an empty string, so one emptiness check covers both the
            // absent and the blank case.
            val intentUrl = splashActivity.intent.getStringExtra("deeplink") ?: ""
            if (intentUrl.isNotEmpty()) {
                val uri = Uri.parse(intentUrl)
                splashActivity.handleDeepLink(uri)
            } else {
                // Intent data is checked only when extras exist; with no extras at all the else
                // branch below starts the splash flow without looking at the data.
                val data: Uri? = splashActivity.intent?.data
                if (data != null) {
                    splashActivity.handleDeepLink(data)
                }
                else{
                    SplashPresenter(splashActivity)
                    splashActivity.presenter.start()
                }
            }
        } else {
            SplashPresenter(splashActivity)
            splashActivity.presenter.start()
        }

    }
    /**
     * Types 7 and 8 reload deals with refresh set to true; 0 and 5 call refresh on their
     * presenter.
     */
    override fun onRefresh() {
        when(type){
            0 -> {
                val activity = context as MyVoucherActivity
                activity.presenter.refresh()
            }
            2 -> {
                var notificationActivity = context as NotificationsActivity
                notificationActivity.presenter.loadNotifications()
            }
            5 -> {
                val specialDealsActivity = context as SpecialDealsActivity
                specialDealsActivity.presenter.refresh()
            }
            7 -> {
                val newDealsActivity = context as NewDealsActivity
                newDealsActivity.presenter.loadDeals(true)
            }
            8 -> {
                val melneTraActivity = context as MelneTraActivity
                melneTraActivity.presenter.loadDeals(true)
            }
            else -> {
                // Every type not listed above lands here, including the observer types, so context
                // must be a SubCategoryPageFragment.
                var fragment = context as SubCategoryPageFragment
                fragment.presenter.reload()
            }
        }
    }
    /**
     * Observer types are 1, 3, 4, 6 and 9; every other type is treated as a
     * EvroVikPresenterImpl.
     */
    override fun onChanged(evroVik: Any?) {
        when(type){
            1 -> {
                // VouchersPresenterImpl registers itself with type 1, so each change to its
                // vouchers LiveData rebuilds the flat row list before the view redraws.
                val vouchersPresenter = (context as VouchersPresenterImpl)
                vouchersPresenter.rebuildItems()
                vouchersPresenter.view.notifyDataChanged()
            }
            3 -> {
                val animHelper = (context as SearchPresenterImpl)
                // The observed value must be a PagedList of IDeal for this type, or the cast fails.
                animHelper.view.showResults(evroVik as PagedList<Deal2>)
            }
            4 -> {
                val fragment = (context as SearchFilterFragment)
                fragment.refreshAdapters()
            }
            6 -> {
                val specialDealsPresenterImpl = (context as SpecialDealsPresenterImpl)
                // As with type 3, the observed value goes straight to the view, here as a paged
                // list of SpecialDeal.
                specialDealsPresenterImpl.view.showDeals(evroVik as PagedList<SpecialDeal>)
            }
            9-> {
                val melneTraPresenterImpl = (context as MelneTraPresenterImpl)
                melneTraPresenterImpl.view.reloadDeals()
            }
            else -> {
                val evroVikPresenterImpl = (context as EvroVikPresenterImpl)
                evroVikPresenterImpl.view.notifyDataChanged()
            }
        }
    }
}
