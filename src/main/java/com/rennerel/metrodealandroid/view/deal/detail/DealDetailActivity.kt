/*
 * Shows one deal's detail screen and sends the user on to option, choice, location, chat, photo
 * and payment screens. onCreate reads the deal id from the intent, builds the presenter (which
 * registers itself through setPresenter), wires the listeners, and only then asks the presenter to
 * load the deal. The presenter pushes data back through the DealDetailView methods, which fill
 * text, HTML sections, the image carousel and the countdown. Screens started for a result return
 * through onActivityResult, which passes the chosen option or location on to payment.
 */
package com.rennerel.metrodealandroid.view.deal.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

import app.base.BaseActivity
import app.binding.ActivityDealDetailBinding
import app.basket.BasketClickListener
import app.analytics.EventTracker
import app.callback.MultiCallback
import app.deal.ui.CarouselPageFragment
import app.deal.ui.CarouselPagerAdapter
import app.deal.ui.DealCountdownTimer
import app.deal.ui.DealDetailActionClickListener
import app.deal.ui.DealDetailClickListener
import app.deal.ui.DealDetailPresenter
import app.deal.ui.DealDetailPresenterImpl
import app.deal.ui.DealDetailView
import app.deal.ui.DealImageLayoutListener
import app.deal.ui.DealParcel
import app.deal.ui.HeightSyncLayoutListener
import app.deal.ui.getDeal
import app.deal.ui.getDealDetailItem
import app.deal.ui.getDealId
import app.deal.ui.getDealName
import app.deal.ui.getRelatedDeals
import app.deal.ui.getSessionUserId
import app.deal.ui.previousPrice
import app.bottomsheet.LoginBottomSheet
import app.bottomsheet.LoginSheet
import app.bottomsheet.FaqSheet
import app.bottomsheet.SoldOutRecommendDialog
import app.location.DeliveryProvider
import app.model.DealLocation
import app.deals.DealSummary
import app.state.ActivityState
import app.thankyou.DateParser
import app.util.HtmlBuilder

import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.chat.CrispChatActivity
import com.rennerel.metrodealandroid.view.deal.buy.choices.DealChoicesActivity
import com.rennerel.metrodealandroid.view.deal.buy.location.SelectDealLocationsActivity
import com.rennerel.metrodealandroid.view.deal.buy.options.DealOptionsActivity
import com.rennerel.metrodealandroid.view.deal.locations.rallalio.RallaLioActivity
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.view.payment.servicemodeinput.ServiceModeInputActivity
import com.rennerel.metrodealandroid.view.viewmultiplephotos.ViewMultiplePhotosActivity
import com.rennerel.metrodealandroid.view.webview.WebViewActivity

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Acts as the view for the presenter, the listener for carousel page taps and the listener for the
 * FAQ sheet's choices, so the presenter and both UI pieces call back into this one activity.
 */
class DealDetailActivity : BaseActivity(), DealDetailView,
  CarouselPageFragment.CarouselPageListener, FaqSheet.FaqListener {

  /**
   * The setter gets a different JVM name because the view interface's setPresenter override would
   * otherwise clash with the property's generated setter of the same signature.
   */
  @set:JvmName("assignPresenter")
  lateinit var presenter: DealDetailPresenter
  /**
   * Assigned in onCreate before the deal loads; showTags reads it, so any showTags call before
   * that assignment would throw for an uninitialised lateinit.
   */
  lateinit var adapter: CarouselPagerAdapter
  /**
   * Holds the running countdown so that showExpiry can replace it and onDestroy can stop it; null
   * when none has started or after destroy.
   */
  var countDownTimer: CountDownTimer? = null

  lateinit var binding: ActivityDealDetailBinding

  companion object {
    @JvmStatic
    fun splitPhoneNumbers(phoneNumbers: String): List<String> {
      // Every entry is kept as written, blanks and spaces included, and the list is never empty:
      // "" gives [""] and "a,b" gives ["a", "b"].
      return phoneNumbers.split(",")
    }

    /**
     * The numbers of a comma-separated list, trimmed, without empty entries.
     */
    @JvmStatic
    fun parsePhoneNumbers(phoneNumbers: String): List<String> {
      return splitPhoneNumbers(phoneNumbers).map { it.trim() }.filter { it.isNotEmpty() }
    }

    /**
     * Both companion entry points forward to Launcher.start, so they start the same screen with
     * the same extra.
     */
    @JvmStatic
    fun start(context: Context, dealId: Long) = Launcher.start(context, dealId)

    @JvmStatic
    fun launch(context: Context, dealId: Long) = Launcher.start(context, dealId)
  }

  object Launcher {
    @JvmStatic
    fun start(context: Context, dealId: Long) {
      // The deal id travels as the "DEAL_ID" extra, which onCreate reads back with -1 as its
      // default when the extra is absent.
      val intent = Intent(context, DealDetailActivity::class.java)
      intent.putExtra("DEAL_ID", dealId)
      context.startActivity(intent)
    }

    @JvmStatic
    fun launch(context: Context, dealId: Long) = start(context, dealId)
  }

  override fun getContext(): Context = this

  override fun isReady(): Boolean = isActivityAlive(this)

  override fun showRefreshing() {
    binding.swipeRefresh.isRefreshing = true
  }

  override fun hideRefreshing() {
    binding.swipeRefresh.isRefreshing = false
  }

  override fun showError(throwable: BaseException) {
    showErrorSnackbar(throwable.getDisplayMessage(this@DealDetailActivity))
  }

  override fun hideContent() {
    // Makes the main content and bottom bar visible and removes the bottom-bar placeholder.
    binding.llContent.visibility = View.VISIBLE
    binding.placeholderDealBottomBar.container.visibility = View.GONE
    binding.cvBottomBar.visibility = View.VISIBLE
  }

  override fun setPresenter(presenter: DealDetailPresenter) {
    this@DealDetailActivity.presenter = presenter as DealDetailPresenter
  }

  override fun showTitle(subTitle: String) {
    binding.tvSubtitle.text = subTitle
  }

  override fun showShare() {
    // Hides the location section.
    binding.ddDealLocation.visibility = View.GONE
  }

  override fun showCount(discount: Int) {
    // A zero discount hides the label; otherwise, for example, 25 is formatted into the
    // placeholder_off string.
    if (discount == 0) {
      binding.tvDiscount.visibility = View.GONE
    } else {
      binding.tvDiscount.apply {
        visibility = View.VISIBLE
        text = String.format(getString(R.string.placeholder_off), discount)
      }
    }
  }

  override fun showReviews(deals: List<DealSummary>) {
    SoldOutRecommendDialog.showDialogFragment(supportFragmentManager, deals)
  }

  override fun showRating(rating: Int) {
    binding.tvBought.text = rating.toString()
  }

  override fun showLoading() {
    // The toolbar menu row is shown while loading and removed again by hideLoading.
    binding.llToolbarMenu.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    binding.llToolbarMenu.visibility = View.GONE
  }

  override fun showCoupon() {
    binding.imgFavorite.setImageResource(R.drawable.ic_like_filled)
  }

  override fun hideCoupon() {
    // Opens the option picker with request code 100; onActivityResult matches on that code to
    // continue to payment with the chosen option id.
    val dealId = presenter.getDealId()
    val dealName = presenter.getDealName()
    val analytics = presenter.getDealDetailItem()
    val intent = Intent(mActivity, DealOptionsActivity::class.java)
    intent.putExtra("DEAL_ID", dealId)
    intent.putExtra("NAME", dealName)
    intent.putExtra("ANALYTICS", analytics)
    mActivity.startActivityForResult(intent, 100)
  }

  override fun openDealChoices() {
    val dealId = presenter.getDealId()
    val dealName = presenter.getDealName()
    val analytics = presenter.getDealDetailItem()
    // Request code 31 brings the choice picker's result back to the same payment path as code 100.
    val intent = Intent(mActivity, DealChoicesActivity::class.java)
    intent.putExtra("DEAL_ID", dealId)
    intent.putExtra("NAME", dealName)
    intent.putExtra("ANALYTICS", analytics)
    mActivity.startActivityForResult(intent, 31)
  }

  override fun openDealLocations() {
    val deal = presenter.getDeal()
    val dealId = presenter.getDealId()
    val supplierName = presenter.getDealName()
    // Missing deal fields fall back to 0 or the empty title, so the picker always gets a value for
    // each extra; its result returns under request code 200.
    val price = presenter.getDeal()?.price ?: 0
    val previousPrice = presenter.getDeal()?.previousPrice ?: 0
    val discount = deal?.discount ?: 0
    val dealTitle = deal?.title ?: ""
    val analytics = presenter.getDealDetailItem()
    val intent = Intent(mActivity, SelectDealLocationsActivity::class.java)
    intent.putExtra("SUPPLIER_NAME", supplierName)
    intent.putExtra("DEAL_ID", dealId)
    intent.putExtra("PRICE", price)
    intent.putExtra("PREVIOUS_PRICE", previousPrice)
    intent.putExtra("DISCOUNT", discount)
    intent.putExtra("DEAL_TITLE", dealTitle)
    intent.putExtra("ANALYTICS", analytics)
    mActivity.startActivityForResult(intent, 200)
  }

  override fun showMessage(title: String) {
    binding.tvTitle.text = title
  }

  override fun showEmpty() {
    binding.imgFavorite.setImageResource(R.drawable.ic_like)
  }

  override fun openFaq() {
    val openFAQInIntent = Intent(this, WebViewActivity::class.java)
    openFAQInIntent.putExtra("URL", "https://www.shopfront.example/faq")
    openFAQInIntent.putExtra("TITLE", "")
    openFAQInIntent.putExtra("IS_SPECIAL_CUSTOM", false)
    startActivity(openFAQInIntent)
  }

  override fun showPages(amount: Int) {
    // The count becomes the badge on the location section.
    binding.ddDealLocation.setBadgeCount(amount)
  }

  override fun showPrice(highlights: String) {
    val contentView = binding.ddHighLights.childView
    // Loads only if the section already holds a child view with a web view; otherwise the HTML is
    // dropped but the section is still expanded.
    if (contentView != null) {
      val fnWeb = contentView.findViewById<WebView>(R.id.webView)
      fnWeb?.let { loadHtmlContent(it, highlights) }
    }

    // toggle flips the state, so it runs only when collapsed, which keeps a second call from
    // closing the section.
    if (!binding.ddHighLights.expanded) {
      binding.ddHighLights.toggle()
    }
  }

  override fun showProgress(price: Int,
      safeInt: Int) {
    // A zero second argument hides the previous price; otherwise the first argument is shown in
    // the price format with strike-through added by or-ing in the flag.
    if (safeInt == 0) {
      binding.tvPrevPrice.visibility = View.GONE
    } else {
      binding.tvPrevPrice.apply {
        visibility = View.VISIBLE
        text = String.format(getString(R.string.placeholder_price), price)
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      }
    }
  }

  override fun showEmptyState() {
    // The tag is the key the fragment manager files this sheet under.
    LoginBottomSheet().show(supportFragmentManager, "BottomSheetLogin")
  }

  override fun showTags(urls: List<String>) {
    // The adapter's list is replaced in place and then refreshed so the pager redraws with the new
    // images.
    adapter.imageUrls.clear()
    adapter.imageUrls.addAll(urls)
    adapter.notifyDataSetChanged()

    binding.btnFAQ.visibility = View.VISIBLE
    binding.llPictureNumber.visibility = View.GONE

    // The "n/total" indicator is shown only for two or more images and starts at "1/total"; with
    // zero or one image it stays hidden.
    if (urls.size > 1) {
      val totalImages = urls.size
      binding.llPictureNumber.visibility = View.VISIBLE
      updatePageIndicator(0, totalImages)
      // The listener captures the total from this call and keeps the indicator in step as the user
      // swipes.
      binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
          updatePageIndicator(position, totalImages)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
      })
    }
  }

  override fun showImage(details: String) {
    // A blank string or the literal "<p>-</p>" hides the details section and returns before any
    // web view setup or expansion.
    if (details.isBlank() || details == "<p>-</p>") {
      binding.ddDetails.visibility = View.GONE
      return
    }

    binding.ddDetails.visibility = View.VISIBLE
    val contentView = binding.ddDetails.childView
    if (contentView != null) {
      val cpWeb = contentView.findViewById<WebView>(R.id.webView)
      if (cpWeb != null) {
        // Only this section's web view gets DOM storage and JavaScript enabled, with mixed content
        // and file system access blocked, and they are set before its content is loaded. The
        // highlight and fine-print views keep their default settings.
        cpWeb.getSettings().setDomStorageEnabled(true)
        // These settings apply to this web view from now on, including for later loads into it.
        cpWeb.getSettings().setJavaScriptEnabled(true)
        cpWeb.getSettings().setAllowFileAccess(false)
        cpWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        // Overview mode zooms out so the loaded page first fits the view's width.
        cpWeb.getSettings().setLoadWithOverviewMode(true)

        loadHtmlContent(cpWeb, details)
      }
    }

    // Expands only when collapsed, for the same reason as the highlights section.
    if (!binding.ddDetails.expanded) {
      binding.ddDetails.toggle()
    }
  }

  override fun showUrl(finePrint: String) {
    val contentView = binding.ddFinePrint.childView
    if (contentView != null) {
      // Same pattern as the highlights: load when the child web view exists, then make sure the
      // section is open.
      val fpWeb = contentView.findViewById<WebView>(R.id.webView)
      fpWeb?.let { loadHtmlContent(it, finePrint) }
    }

    if (!binding.ddFinePrint.expanded) {
      binding.ddFinePrint.toggle()
    }
  }

  override fun showDateRange(startDate: Date?, endDate: Date?) {
    val endText = DateParser.formatDate("dd MMMM yyyy", endDate)
    val startText = DateParser.formatDate("dd MMMM yyyy", startDate)
    val rangeText = String.format(getString(R.string.redeem_duration), startText, endText)
    // The bold spans are placed where each formatted date first occurs in the full sentence; if
    // both dates format to the same text, both spans cover that one occurrence.
    val startIndex = rangeText.indexOf(startText)
    val endIndex = rangeText.indexOf(endText)
    // Both dates are shown in bold inside the duration text
    val title = SpannableString(rangeText)
    title.setSpan(StyleSpan(Typeface.BOLD), startIndex, startText.length + startIndex, 0)
    title.setSpan(StyleSpan(Typeface.BOLD), endIndex, endText.length + endIndex, 0)
    binding.ddValidity.setTitle(title)
    // When the start lies in the future the buy button reads pre-order, otherwise buy now; a null
    // start leaves its text as it was.
    if (startDate != null) {
      if (Date().compareTo(startDate) < 0) {
        binding.btnBuy.setText(getString(R.string.pre_order))
      } else {
        binding.btnBuy.setText(getString(R.string.buy_now))
      }
    }
  }

  override fun showDisclaimer() {
    binding.placeholderDealBanner.container.visibility = View.GONE
    binding.viewPager.visibility = View.VISIBLE
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only successful results with data continue; a cancelled picker leaves the user on this
    // screen.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 100) {
        if (data != null) {
          PaymentActivity.Launcher.startWithParams(
            this@DealDetailActivity,
            presenter.getDealId(),
            optionId = data.getLongExtra("OPTION_ID", -1L),
            sessionId = presenter.getSessionUserId(),
            isFlagged = presenter.isFlagged(),
            analytics = presenter.getDealDetailItem()
          )
        }
      } else if (requestCode == 31) {
        if (data != null) {
          PaymentActivity.Launcher.startWithParams(
            this@DealDetailActivity,
            presenter.getDealId(),
            optionId = data.getLongExtra("OPTION_ID", -1L),
            sessionId = presenter.getSessionUserId(),
            isFlagged = presenter.isFlagged(),
            analytics = presenter.getDealDetailItem()
          )
        }
      } else if (requestCode == 200) {
        if (data != null) {
          PaymentActivity.Launcher.startWithParams(
            this@DealDetailActivity,
            presenter.getDealId(),
            locationId = data.getLongExtra("LOCATION_ID", -1L),
            sessionId = presenter.getSessionUserId(),
            isFlagged = presenter.isFlagged(),
            analytics = presenter.getDealDetailItem()
          )
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The timer was given this activity, so cancelling it here stops further ticks into a
    // destroyed screen.
    countDownTimer?.cancel()
    countDownTimer = null
  }

  override fun getGalleryModes(modes: ArrayList<DeliveryProvider>) {
    // Icons are only ever made visible here, never hidden, so each call adds to what earlier calls
    // showed; the ordinal follows the enum's declaration order.
    for (mode in modes) {
      // Ordinals 0 and 3 show the delivery icon, ordinal 1 the takeout icon
      when (mode.ordinal) {
        0, 3 -> {
          binding.imgDelivery.visibility = View.VISIBLE
        }
        1 -> {
          binding.imgTakeout.visibility = View.VISIBLE
        }
      }
    }
  }

  override fun showExpiry(date: Date?) {
    // Cancel any existing timer
    countDownTimer?.cancel()

    // Reset the remaining time text
    binding.tvTimeLeft.text = getString(R.string.zero_time_left)

    // A null date leaves the zero text in place and starts no new timer.
    if (date != null) {
      // Calculate time in milliseconds from now until expiry date
      val currentTimeMillis = Calendar.getInstance().timeInMillis
      val targetTimeMillis = date.time
      val timeLeftMillis = targetTimeMillis - currentTimeMillis

      val errorText = getString(R.string.zero_time_left)
      // A positive remainder enables the buy button and hides the sold-out overlay; with zero or a
      // negative remainder they keep their current state, yet the timer is still started with that
      // value.
      if (timeLeftMillis > 0L) {
        binding.btnBuy.isEnabled = true
        binding.flSoldOut.visibility = View.GONE
      }
      // start() returns the timer itself, so the field now holds the running instance for later
      // cancellation.
      countDownTimer = DealCountdownTimer(timeLeftMillis, this@DealDetailActivity, errorText).start()
    }
  }

  fun loadHtmlContent(
      webView: WebView, dependencyText: String) {
    // Blank text returns without loading, so the web view keeps whatever it showed before.
    if (dependencyText.isBlank()) return

    // Relative references in the generated page, such as the stylesheet name given to HtmlBuilder,
    // resolve against the app's asset folder because of this base URL.
    webView.loadDataWithBaseURL(
      "file:///android_asset/",
      HtmlBuilder.buildHtmlPage(dependencyText, HtmlBuilder.buildStylesheetHead("rennerel.css")),
      "text/html", "UTF-8", null
    )
  }

  fun updatePageIndicator(position: Int, total: Int) {
    // Pager positions count from zero, so position 2 of 5 shows "3/5".
    binding.tvPage.text = "${position + 1}/$total"
  }

  override fun isActive(): Boolean {
    return ActivityState.isActive(this@DealDetailActivity)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding has to be inflated and set as content before any binding field is touched below.
    binding = ActivityDealDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)
    this.setStatusBarColor(
      ContextCompat.getColor(this, R.color.dealDetailStatusBarColor))

    enterImmersiveMode()

    val extras = intent
    val dealId = extras.getLongExtra("DEAL_ID", -1L)
    // This flag reaches the presenter through setInProgress before the deal loads.
    val isFromDeepLink = extras.getBooleanExtra("IS_CRITEO_DEEP_LINK", false)
    // The presenter attaches itself to this view through setPresenter
    DealDetailPresenterImpl(this, dealId)
    // Works only because the presenter's constructor has already called setPresenter; otherwise
    // the lateinit field would throw here.
    presenter.setInProgress(isFromDeepLink)

    binding.toolbar.setNavigationIcon(R.drawable.ic_back_white)

    binding.toolbar.setNavigationOnClickListener(DealDetailClickListener(this, 0))

    // The two arguments select the listener's behaviour inside its own code.
    ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, app.deal.ui.ToolbarInsetsListener(21, this))

    // The adapter is created and attached before loadDeal so that images pushed by the presenter
    // have a pager to land in.
    adapter = CarouselPagerAdapter(supportFragmentManager)
    binding.viewPager.setAdapter(adapter)

    // Tapping the location header opens the locations screen for this deal's id.
    binding.ddDealLocation.onHeaderClick = {
      val locationDealId = presenter.getDealId()
      val intent = Intent(this, RallaLioActivity::class.java)
      intent.putExtra("DEAL_ID", locationDealId)
      startActivity(intent)
    }

    binding.flBanner.viewTreeObserver.addOnGlobalLayoutListener(
      DealImageLayoutListener(this)
    )

    binding.llStatus.viewTreeObserver.addOnGlobalLayoutListener(
      HeightSyncLayoutListener(this)
    )

    binding.imgShare.setOnClickListener(DealDetailClickListener(this, 1))

    binding.imgFavorite.setOnClickListener(DealDetailActionClickListener(this, 0))

    binding.btnBuy.setOnClickListener(DealDetailClickListener(this, 2))

    binding.btnFAQ.setOnClickListener(DealDetailActionClickListener(this, 1))

    binding.swipeRefresh.setOnRefreshListener(MultiCallback(19, this))

    val isDeepLink = extras.getBooleanExtra("IS_DEEPLINK", false)
    // Runs last, after the presenter, adapter and every listener are in place, so any view
    // callback it triggers finds the screen fully wired.
    presenter.loadDeal(isDeepLink)
  }

  override fun onResume() {
    super.onResume()
    val parameters = Bundle()
    // The screen view goes to both Firebase and EventTracker on every resume, including each
    // return from a screen opened here.
    val screenName = getString(R.string.screen_name_deal_detail)
    parameters.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
    parameters.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "DealDetailActivity")
    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parameters)
    EventTracker.trackScreenView(this, getString(R.string.screen_name_deal_detail))
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onPageSelected(position: Int) {
    // The presenter's list is copied into an ArrayList so it can travel as an intent extra, along
    // with the tapped page index.
    val current = presenter.getRelatedDeals()
    val analytics = presenter.getDealDetailItem()
    val photos = ArrayList(current)

    val intent = Intent(this, ViewMultiplePhotosActivity::class.java).apply {
      putExtra("LIST_OF_PHOTOS", photos)
      putExtra("INDEX", position)
      putExtra("ANALYTICS", analytics)
    }
    startActivity(intent)
  }

  override fun openChat() {
    val dealId: Long? = presenter.getDealId()
    val dealName = presenter.getDeal()?.title
    val intent = Intent(this, CrispChatActivity::class.java)
    // The chat screen gets the deal id and title under its own extra keys.
    intent.putExtra("DealID", dealId)
    intent.putExtra("DealTitle", dealName)
    this@DealDetailActivity.startActivity(intent)
  }

  override fun showPage(amount: Int) {
    binding.tvPrice.text = String.format(getString(R.string.placeholder_price), amount)
  }

  override fun hideLoading2() {
    // Starts payment with neither an option id nor a location id, unlike the paths in
    // onActivityResult.
    PaymentActivity.Launcher.startWithParams(
      this@DealDetailActivity,
      presenter.getDealId(),
      sessionId = presenter.getSessionUserId(),
      isFlagged = presenter.isFlagged(),
      analytics = presenter.getDealDetailItem()
    )
  }

  override fun showError2() {
    binding.placeholderDealHeader.container.visibility = View.GONE
    binding.cvHeader.visibility = View.VISIBLE
  }

  override fun showDeal(dealLocation: DealLocation) {
      // Sets the same header action as onCreate, then clears the old child view so the new
      // location content replaces it.
      binding.ddDealLocation.onHeaderClick = {
        val locationDealId = presenter.getDealId()
        val intent = Intent(this, RallaLioActivity::class.java)
        intent.putExtra("DEAL_ID", locationDealId)
        startActivity(intent)
      }
      binding.ddDealLocation.clearView()
      // populate the holder with the location text
      if (dealLocation.id != null || dealLocation.latitude != "0.0" || dealLocation.longitude != "0.0" ||
        dealLocation.address.isNotEmpty() || dealLocation.phoneNumbers.isNotEmpty() || dealLocation.name.isNotEmpty()) {
        binding.ddDealLocation.setChildView(layoutInflater.inflate(R.layout.item_location, null).apply {
          this.findViewById<Button>(R.id.btnCall).apply {
            this.setOnClickListener(BasketClickListener(2, this@DealDetailActivity, dealLocation))
            // Only the first comma entry counts: "0812,0813" labels the button "0812", while "" or
            // " ,0813" leaves a blank first entry and hides the button without freeing its space.
            if (splitPhoneNumbers(dealLocation.phoneNumbers).first().isBlank()) {
              this.visibility = View.INVISIBLE
            } else {
              this.text = splitPhoneNumbers(dealLocation.phoneNumbers).first()
              this.visibility = View.VISIBLE
            }
          }
          this.setOnClickListener(DealDetailClickListener(this@DealDetailActivity, 3))
          // A blank name hides the title row; the address is always set, even when empty.
          if (dealLocation.name.isBlank()) {
            this.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
          } else {
            this.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.tvTitle).text = dealLocation.name
          }
          this.findViewById<TextView>(R.id.tvSubTitle).text = dealLocation.address
        })
        binding.ddDealLocation.visibility = View.VISIBLE
      } else {
        binding.ddDealLocation.visibility = View.GONE
      }
  }

  override fun showDialog(flow: DealParcel) {
    val intent = Intent(this, ServiceModeInputActivity::class.java)
    intent.putExtra("CHECKOUT_FLOW", flow)
    startActivity(intent)
  }

  override fun finishScreen() {
    LoginSheet.LoginSheetLauncher.show(this.supportFragmentManager)
  }

  override fun setFavorite(favorite: Boolean) {
    if (favorite) {
      // The favourite state relabels buy and shows the previous-price field with that same label,
      // clearing strike-through with the inverted flag mask; whichever of this and showProgress
      // runs last decides the strike.
      binding.btnBuy.text = getString(R.string.donate_now)
      binding.tvPrevPrice.visibility = View.VISIBLE
      binding.tvPrevPrice.text = getString(R.string.donate_now)
      binding.tvPrevPrice.paintFlags = binding.tvPrevPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    } else {
      binding.btnBuy.text = getString(R.string.buy_now)
    }
  }

  // Nothing calls the no-argument form; errors arrive through showError(BaseException).
  override fun showError() {}

  // The FAQ sheet's two choices.
  override fun onFaqClick() = openFaq()

  /**
   * Both FAQ choices reuse the view's own navigation methods.
   */
  override fun onChatClick() = openChat()

  // The presenter's names for the locations badge, the locations picker and the service modes.
  override fun showStock(stock: Int) = showPages(stock)

  /**
   * The map request opens the location picker, which returns through request code 200.
   */
  override fun showMap() = openDealLocations()

  @Suppress("UNCHECKED_CAST")
  override fun showGallery(gallery: ArrayList<*>) = getGalleryModes(gallery as ArrayList<DeliveryProvider>)
}

/** The location's numbers, comma-separated, as the call button reads them. */
val DealLocation.phoneNumbers: String get() = phoneNumber
