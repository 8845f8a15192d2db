/*
 * Implements the account tab's view: it builds an AccountBinding from the inflated layout, creates
 * its presenter, wires each menu row to a click listener and provides the callbacks the presenter
 * uses to fill in avatar, name, credits, favourites badge and savings. In onActivityCreated the
 * presenter's constructor hands itself back through setPresenter, then start() shows stored values
 * and stop() asks for fresh data. The binding exists only from onCreateView to onDestroyView, and
 * every view method dereferences it with !!, so calls outside that window throw. One
 * ProgressDialog field is shown during logout and dismissed by showLoading3 or onDestroy.
 */
package app.account

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsLogger
import app.analytics.ViewedEvent
import app.analytics.EventTracker
import app.base.BaseFragment
import app.binding.AccountBinding
import app.callback.MultiCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import de.hdodenhof.circleimageview.CircleImageView

class AccountFragment : BaseFragment(), MenuView {
    /**
     * Set in onCreateView and cleared in onDestroyView; null whenever the fragment has no view.
     */
    var binding: AccountBinding? = null
    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the
     * setPresenter(MenuPresenter) override below, which would otherwise have the same signature.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: MenuPresenter
    /**
     * Holds the logout progress dialog; hideKeyboard replaces it, and showLoading3 and onDestroy
     * dismiss it.
     */
    var progressDialog: ProgressDialog? = null
    override fun showMessage4(saved: String) {
        val message = "You've Saved \n₱ $saved"
        val spannable = SpannableString(message)
        // Index 12 is the space after "Saved", so both spans cover that space, the line break, the
        // peso sign and the amount. For saved = "150" the message has 19 characters and the spans
        // run from index 12 up to 19, drawn twice as large and bold.
        spannable.setSpan(
            RelativeSizeSpan(2.0f),
            12,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(StyleSpan(Typeface.BOLD), 12, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.btnYouSaveShare.text = spannable
    }

    override fun showError(e: BaseException) {
        showErrorSnackbar(e.getDisplayMessage(getViewContext()))
    }

    override fun setPresenter(presenter: MenuPresenter) {
        this.presenter = presenter
    }

    override fun hideLoading3() {
        // Called by start() when nobody is logged in, so the login button appears while
        // refreshView hides the profile sections.
        binding!!.btnLogin.visibility = View.VISIBLE
    }

    override fun showLoading3() {
        // The presenter's logout callback calls this when the logout result arrives and the view
        // is still active, whether the logout succeeded or failed.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    override fun isActive(): Boolean {
        return isFragmentAlive(this)
    }

    override fun getViewContext(): Context {
        return mActivity
    }

    override fun hideEmpty() {
        // Starts the pull-to-refresh spinner; stop() calls this before launching the refresh, and
        // showContent stops it when the result comes back.
        binding!!.swipeRefresh.isRefreshing = true
    }

    override fun showError(url: String) {
        // Loads the avatar from the given URL with Glide, showing the placeholder drawable while
        // it loads.
        Glide.with(this).load(url)
            .apply(RequestOptions().placeholder(R.drawable.ic_avatar_placeholder))
            .into(binding!!.imgAvatar)
    }

    override fun showSuccess(fullName: String) {
        binding!!.tvFullName.text = fullName
    }

    override fun setBadgeCount(badgeCount: Int) {
        // Counts of zero or below hide the badge; INVISIBLE keeps its space in the layout so
        // nearby views do not shift. A count of 3 shows the text "3".
        if (badgeCount > 0) {
            binding!!.tvBadgeCount.visibility = View.VISIBLE
            binding!!.tvBadgeCount.text = badgeCount.toString()
        } else {
            binding!!.tvBadgeCount.visibility = View.INVISIBLE
        }
    }

    override fun showContent() {
        binding!!.swipeRefresh.isRefreshing = false
    }

    override fun getHostActivity(): AppCompatActivity {
        return mActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLightStatusBar(true)
        // The presenter registers itself with this view on construction
        AccountPresenterImpl(this)
        // Route and action listeners are numbered separately: index 3, for example, is given to
        // flMyDealiveries as a route listener and to flFavorites as an action listener.
        binding!!.btnLogin.setOnClickListener(MenuRouteClickListener(this, 0))
        binding!!.flMyDealiveries.setOnClickListener(MenuRouteClickListener(this, 3))
        binding!!.flFavorites.setOnClickListener(MenuActionClickListener(this, 3))
        binding!!.flMyMetroGifts.setOnClickListener(MenuRouteClickListener(this, 4))
        binding!!.flRedeemCredits.setOnClickListener(MenuActionClickListener(this, 4))
        binding!!.flBrareTix.setOnClickListener(MenuRouteClickListener(this, 5))
        binding!!.flAbout.setOnClickListener(MenuActionClickListener(this, 5))
        binding!!.flContactUs.setOnClickListener(MenuRouteClickListener(this, 6))
        binding!!.flLogout.setOnClickListener(MenuActionClickListener(this, 6))
        binding!!.flMyVouchers.setOnClickListener(MenuRouteClickListener(this, 7))
        binding!!.flRewardsReferralCredits.setOnClickListener(MenuActionClickListener(this, 0))
        binding!!.imgEdit.setOnClickListener(MenuRouteClickListener(this, 1))
        binding!!.flSellWithUs.setOnClickListener(MenuActionClickListener(this, 1))
        binding!!.flSavedPayments.setOnClickListener(MenuRouteClickListener(this, 2))
        binding!!.btnYouSaveShare.setOnClickListener(MenuActionClickListener(this, 2))
        // presenter must already be set here, which the constructor above does through
        // setPresenter; otherwise this lateinit access throws. start() shows the stored values at
        // once, then stop() starts the server refresh, which calls start() again on success.
        presenter.start()
        presenter.stop()
        binding!!.swipeRefresh.setOnRefreshListener(MultiCallback(21, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_account, container, false)
        // Every listed view must be present in the layout
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // A missing ID fails here with a NullPointerException naming the resource, instead of
        // later inside a click handler or presenter callback.
        val btnLogin = requireChild<MaterialButton>(R.id.btnLogin)
        val btnYouSaveShare = requireChild<Button>(R.id.btnYouSaveShare)
        val flAbout = requireChild<FrameLayout>(R.id.flAbout)
        val flContactUs = requireChild<FrameLayout>(R.id.flContactUs)
        val flFavorites = requireChild<FrameLayout>(R.id.flFavorites)
        val flBrareTix = requireChild<FrameLayout>(R.id.flBrareTix)
        val flLogout = requireChild<FrameLayout>(R.id.flLogout)
        val flMyDealiveries = requireChild<FrameLayout>(R.id.flMyDealiveries)
        val flMyMetroGifts = requireChild<FrameLayout>(R.id.flMyMetroGifts)
        val flMyVouchers = requireChild<FrameLayout>(R.id.flMyVouchers)
        val flRedeemCredits = requireChild<FrameLayout>(R.id.flRedeemCredits)
        val flRewardsReferralCredits = requireChild<FrameLayout>(R.id.flRewardsReferralCredits)
        val flSavedPayments = requireChild<FrameLayout>(R.id.flSavedPayments)
        val flSellWithUs = requireChild<FrameLayout>(R.id.flSellWithUs)
        val imgAvatar = requireChild<CircleImageView>(R.id.imgAvatar)
        val imgEdit = requireChild<AppCompatImageView>(R.id.imgEdit)
        val llAccountButtons = requireChild<LinearLayout>(R.id.llAccountButtons)
        val llLogout = requireChild<LinearLayout>(R.id.llLogout)
        val llProfileDetail = requireChild<LinearLayout>(R.id.llProfileDetail)
        // Only checked for presence; AccountBinding has no field for it, and the same holds for
        // tvReferral below.
        requireChild<LinearLayout>(R.id.llReferralCredits)
        val swipeRefresh = requireChild<SwipeRefreshLayout>(R.id.swipeRefresh)
        val tvBadgeCount = requireChild<TextView>(R.id.tvBadgeCount)
        val tvCredits = requireChild<AppCompatTextView>(R.id.tvCredits)
        val tvFullName = requireChild<TextView>(R.id.tvFullName)
        requireChild<AppCompatTextView>(R.id.tvReferral)
        val vStatusBarOffset = requireChild<View>(R.id.vStatusBarOffset)
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val root = view as LinearLayout
        binding = AccountBinding(
            root, btnLogin, btnYouSaveShare, flAbout, flContactUs, flFavorites, flBrareTix, flLogout,
            flMyDealiveries, flMyMetroGifts, flMyVouchers, flRedeemCredits, flRewardsReferralCredits,
            flSavedPayments, flSellWithUs, imgAvatar, imgEdit, llAccountButtons, llLogout, llProfileDetail,
            swipeRefresh, tvBadgeCount, tvCredits, tvFullName, vStatusBarOffset
        )
        root.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(this, 0))
        return root
    }

    override fun onDestroy() {
        // If the logout callback found the view inactive it skipped showLoading3, so a dialog left
        // over from logout is dismissed here.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the view methods' !! dereferences throw, so the presenter's async callbacks
        // check isActive() before calling them.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(getString(R.string.screen_name_account_tab), AccountFragment::class.java.simpleName)
        EventTracker.trackScreenView(requireContext(), getString(R.string.screen_name_account_tab))
        // presenter is set in onActivityCreated, which runs before onResume, so it is initialised
        // by the time it is read here.
        AnalyticsLogger.logViewedEvent(
            if (presenter.isLoggedIn) ViewedEvent.VIEWED_ACCOUNT_LOGGED_IN
            else ViewedEvent.VIEWED_ACCOUNT_LOGGED_OUT
        )
    }

    override fun refreshView() {
        // Logged-out layout: INVISIBLE keeps the profile block's space, while GONE collapses the
        // account buttons and logout rows.
        binding!!.llProfileDetail.visibility = View.INVISIBLE
        binding!!.llAccountButtons.visibility = View.GONE
        binding!!.llLogout.visibility = View.GONE
    }

    override fun setCredits(credits: Long) {
        binding!!.tvCredits.text = credits.toString()
    }

    override fun hideKeyboard() {
        // Called at the start of logout(): replaces any dialog already showing with a
        // non-cancelable one reading the logging_out string, which stays until showLoading3 or
        // onDestroy dismisses it.
        val message = getString(R.string.logging_out)
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        progressDialog = ProgressDialog(getViewContext())
        progressDialog!!.setMessage(message)
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    /**
     * Lifecycle owner the presenter uses to observe CurrentLoginViewModel.
     */
    override val menuFragment: AccountFragment
        get() = this

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
