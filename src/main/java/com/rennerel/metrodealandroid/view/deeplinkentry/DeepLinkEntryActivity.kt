/*
 * Acts as a routing screen for incoming links: it takes a link from the "deeplink" extra, the
 * intent data or the "URI" extra and passes it to a DeepLinkPresenter. The presenter calls back
 * into the DeepLinkView methods here, which start the matching screen and usually finish this one.
 * The presenter is created in onCreate when online, or later in handleIntent, and must exist
 * before any link is handled. Routing runs only while connected, and lastHandledIntent stops the
 * same Intent object from being routed by both onStart and onResume.
 */
package com.rennerel.metrodealandroid.view.deeplinkentry

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.base.BaseActivity
import com.appsflyer.AppsFlyerLib
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.ui.main.NewMainActivity
import com.rennerel.metrodealandroid.view.about.AboutActivity
import com.rennerel.metrodealandroid.view.contactus.ContactUsActivity
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import com.rennerel.metrodealandroid.view.braretix.BrareTixActivity
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity
import com.rennerel.metrodealandroid.view.myvouchers.MyVoucherActivity
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import com.rennerel.metrodealandroid.view.specials.newdeals.NewDealsActivity
import com.rennerel.metrodealandroid.view.specials.melnetra.MelneTraActivity
import com.rennerel.metrodealandroid.view.specials.evrovik.EvroVikActivity
import com.rennerel.metrodealandroid.view.splashscreen.SplashActivity
import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity
import com.rennerel.metrodealandroid.view.tracking.TrackingActivity
import com.rennerel.metrodealandroid.view.webview.WebViewActivity
import app.deeplink.AppsFlyerDeepLinkListener
import app.deeplink.DeepLinkEntryPresenter
import app.deeplink.DeepLinkPresenter
import app.deeplink.DeepLinkView
import app.model.Screen
import network.NetworkUtils
import app.bottomsheet.ClearedOosCartSheet
import app.analytics.AnalyticsProvider
import util.AnalyticsParams

class DeepLinkEntryActivity : BaseActivity(), DeepLinkView {


    /**
     * Renames the generated setter on the JVM, because a plain setPresenter(DeepLinkPresenter)
     * would clash with the setPresenter override below.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: DeepLinkPresenter

    /**
     * Compared by identity, not by content, and starts as null, so the first intent is always
     * routed.
     */
    private var lastHandledIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link_entry)
        // Subscribes before the connectivity check, so the AppsFlyer listener is attached even
        // when the device starts offline.
        AppsFlyerLib.getInstance().subscribeForDeepLink(AppsFlyerDeepLinkListener(this))

        runIfConnected {
            // The new instance is not stored here, so its constructor is relied on to fill
            // presenter before the next line reads it.
            DeepLinkEntryPresenter(this)
            presenter.start()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the old intent, which handleIntent skips
        // as already handled, and the new link would be dropped.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // When offline this returns before handleIntent, so lastHandledIntent stays unchanged and
        // a later resume can still route the same intent.
        runIfConnected { handleIntent(this, intent) }

        val screen = getString(R.string.screen_name_deeplink)
        val screenClass = DeepLinkEntryActivity::class.java.simpleName
        // Sits outside runIfConnected, so the screen view is logged on every resume, even when
        // routing was skipped for lack of network.
        AnalyticsProvider.getInstance()
            .logEvent(
                params = AnalyticsParams.build(
                    "screen_name", "key", screen, "value", "screen_name", screen,
                    "screen_class", "key", screenClass, "value", "screen_class", screenClass
                ), name = "screen_view"
            )
        EventTracker.trackScreenView(this, screen)
    }

    /**
     * Gives the presenter, through the view contract, the activity it needs.
     */
    override fun getActivity(): AppCompatActivity {
        return this
    }

    override fun onStart() {
        super.onStart()
        // Routing runs from both onStart and onResume, and each reads the current intent; an
        // intent that was already routed is skipped.
        runIfConnected { handleIntent(this, intent) }

    }


    override fun openOrderTracking(dealId: Long) {
        // Each open method finishes this screen after starting its target, so Back does not return
        // to the empty entry screen.
        mActivity.startActivity(Intent(mActivity, TrackingActivity::class.java).apply {
            putExtra("ORDER_DEAL_ID", dealId)
        })
        finish()
    }

    override fun openDealDetail(isCriteoDeepLink: Boolean, dealId: Long) {
        mActivity.startActivity(Intent(mActivity, DealDetailActivity::class.java).apply {
            putExtra("DEAL_ID", dealId)
            putExtra("IS_DEEPLINK", true)
            putExtra("IS_CRITEO_DEEP_LINK", isCriteoDeepLink)

        })
        finish()
    }


    override fun openProduct(supplierId: Long) {
        mActivity.startActivity(Intent(mActivity, TelvaTixDetailActivity::class.java).apply {
            // The target reads the ID as a String, so a supplierId of 42 is passed as "42".
            putExtra("SupplierID", supplierId.toString())
        })
        finish()
    }

    override fun openSpecialList(specialId: Long) {
        mActivity.startActivity(Intent(mActivity, SpecialDealsActivity::class.java).apply {
            putExtra("SPECIAL_ID", specialId)
            // The cast picks the String overload of putExtra, since a bare null would match
            // several overloads.
            putExtra("TITLE", null as String?)
            putExtra("IS_FROM_DEEP_LINK", true)
        })
        finish()
    }

    override fun openCategory(categoryId: Int, productCategory: Int?) {
        // Maps a category ID to a tab color, for example 3 to healthTabColor, and any other ID
        // such as 0 or 9 to colorPrimary.
        val color = when (categoryId) {
            1 -> R.color.shopTabColor
            2 -> R.color.travelTabColor
            3 -> R.color.healthTabColor
            4 -> R.color.foodTabColor
            5 -> R.color.activitiesTabColor
            else -> R.color.colorPrimary

        }
        mActivity.startActivity(Intent(mActivity, SubCategoryActivity::class.java).apply {
            putExtra("CATEGORY_ID", categoryId)
            putExtra("COLOR", color)
            putExtra("TITLE", "")
            // Added only when non-null, so the receiver finds the extra absent rather than null.
            productCategory?.let {
                putExtra("PRODUCT_CATEGORY", it)
            }
        })
        finish()
    }

    override fun openWebLink(isSpecialCustom: Boolean, url: Uri) {
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("URL", url.toString())
            putExtra("TITLE", "")
            putExtra("IS_SPECIAL_CUSTOM", isSpecialCustom)
        })
        finish()
    }

    override fun openExternalLink(url: Uri) {
        // Uses no component, so the system picks any app that can view the URL.
        val intent = Intent(Intent.ACTION_VIEW, url)
        startActivity(intent)
        finish()
    }


    override fun openScreen(type: Screen) {
        // HOME and FAVORITE_DEALS both open MainActivity on page 1, while MY_ORDERS and CART use
        // pages 4 and 3. LOGIN and SPLASH also clear the task, and any Screen not listed falls
        // back to openHome. The finish call after the when closes this screen in every case.
        when (type) {
            Screen.HOME,
            Screen.FAVORITE_DEALS -> {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("PAGE", 1)
                })
                finish()
            }
            Screen.MY_VOUCHERS -> startActivity(Intent(this, MyVoucherActivity::class.java))
            Screen.MY_ORDERS -> {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("PAGE", 4)
                })
            }
            Screen.PROFILE -> startActivity(Intent(this, EditProfileActivity::class.java))
            Screen.NEW_DEALS -> startActivity(Intent(this, NewDealsActivity::class.java))
            Screen.PREMIUM_DEALS -> startActivity(Intent(this, MelneTraActivity::class.java))
            Screen.TRENDING_DEALS -> startActivity(Intent(this, EvroVikActivity::class.java))
            Screen.CONTACT_US -> startActivity(Intent(this, ContactUsActivity::class.java))
            Screen.HOW_TO_BUY -> startActivity(Intent(this, BrareTixActivity::class.java))
            Screen.SELL_ON_RENNEREL -> startActivity(
                Intent(this, SellWithUsInstructionsActivity::class.java)
            )
            Screen.ABOUT_US -> startActivity(Intent(this, AboutActivity::class.java))
            Screen.TERMS_AND_CONDITIONS -> startActivity(Intent(this, AboutActivity::class.java).apply {
                putExtra("PAGE", 2)
            })
            Screen.PRIVACY_POLICY -> startActivity(Intent(this, AboutActivity::class.java).apply {
                putExtra("PAGE", 1)
            })
            Screen.CART -> {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("PAGE", 3)
                })
            }
            Screen.LOGIN -> {
                val intent = Intent(this, LoginSplashActivity::class.java)
                startActivity(intent)
                // Finishes every activity below this one in the task, so login starts with nothing
                // behind it.
                finishAffinity()
            }
            Screen.SPLASH -> {
                startActivity(Intent(this, SplashActivity::class.java))
                finishAffinity()
            }
            Screen.DALNERIX -> {
                startActivity(Intent(this, DalnerixActivity::class.java))
            }

            else -> openHome()
        }
        finish()
    }

    override fun openHome() {
        // Goes to the SPLASH branch, which is handled by name in openScreen, so the call does not
        // loop back through openHome.
        openScreen(Screen.SPLASH)
        finishAffinity()
    }

    override fun openSearch(query: String) {
        startActivity(Intent(this, NewMainActivity::class.java).apply {
            putExtra("QUERY", query)
        })
        finish()
    }

    override fun showError(e: BaseException) {
        // Uses the application context, so the toast does not depend on this activity, which often
        // finishes right after routing.
        Toast.makeText(applicationContext, e.getDisplayMessage(this), Toast.LENGTH_LONG).show()
    }

    override fun showGenericError() {
        // Wraps a fixed message in a BaseException so it is shown by the same toast path as other
        // errors.
        showError(BaseException("Something went wrong. Please try again."))
    }

    override fun showOutOfStockDialog() {
        // Shown through the support fragment manager, so this activity must still be alive when
        // the presenter calls it.
        ClearedOosCartSheet.ClearedOosCartSheetLauncher.show(supportFragmentManager)
    }

    override fun isActive(): Boolean = isActivityAlive(this)

    fun closeScreen() {
        finish()
    }

    override fun setPresenter(presenter: DeepLinkPresenter) {
        this.presenter = presenter
    }

    private fun runIfConnected(function: () -> Unit) {
        // When offline it shows a toast and skips the block, so neither the presenter nor routing
        // starts.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(
                applicationContext,
                "Check your internet connection and try again.",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        function()
    }

    // Tries the "deeplink" extra first, then the intent data, then the "URI" extra.
    private fun handleIntent(activity: DeepLinkEntryActivity, intent: Intent) {
        // The same Intent reaches here from both onStart and onResume, and this check routes it
        // only once.
        if (intent === lastHandledIntent) return
        lastHandledIntent = intent
        // Covers the case where onCreate ran offline and skipped creating the presenter.
        if (!this::presenter.isInitialized) {
            DeepLinkEntryPresenter(this)
            presenter.start()
        }
        // A missing extra becomes "", so the isNotEmpty branch below covers both missing and empty
        // values.
        val deepLinkString = intent.getStringExtra("deeplink") ?: ""
        val intentData = intent.data
        val intentUri: Uri? = when {
            // From API 33 the typed getParcelableExtra overload is used; older versions fall back
            // to the deprecated untyped call.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.getParcelableExtra("URI", Uri::class.java)
            else -> @Suppress("DEPRECATION") intent.getParcelableExtra<Uri>("URI")
        }
        when {
            // If both the extra and the intent data are set, the extra wins and the data is
            // ignored; with no source at all the app goes home.
            deepLinkString.isNotEmpty() ->
                activity.presenter.handleUri(Uri.parse(deepLinkString))
            intentData != null ->
                activity.presenter.handleUri(intentData)
            intentUri != null ->
                activity.presenter.handleUri(intentUri)
            else -> activity.openHome()
        }
    }

    companion object {
        /**
         * Delegates to Launcher so callers can start the screen from the companion.
         */
        fun start(context: Context, uri: Uri) = Launcher.start(context, uri)
    }

    object Launcher {
        fun start(context: Context, uri: Uri) {
            val intent = Intent(context, DeepLinkEntryActivity::class.java)
                .also { it.putExtra("URI", uri) }
            context.startActivity(intent)
        }
    }
}
