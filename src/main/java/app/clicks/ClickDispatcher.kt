/*
 * Routes clicks for many screens through one View.OnClickListener: each instance pairs an integer
 * index with a target object, and onClick casts the target to the type that index expects before
 * running that screen's action. Most branches are one-step navigation, such as finishing, pressing
 * back or starting another activity. The largest branch drives cart checkout: it validates the
 * cart for the current step, then advances the step, syncs the cart, or builds and places an
 * order. The banner and popup branches open a web view or deep link and then send a Segment track
 * event. No state is kept between clicks beyond the index and the target.
 */
package app.clicks

import analytics.AnalyticsEvents
import app.analytics.EventTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import app.banner.BannerPageFragment as BannerFragment
import app.deal.ui.CarouselPageFragment
import app.cartcheckout.CheckoutStep
import app.cartcheckout.ConfirmCallback
import checkout.PlaceOrderCallback
import app.cartcheckout.ScheduleSelectHandler
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.NoPaymentTypeSelecte
import com.rennerel.metrodealandroid.ui.main.NewMainActivity
import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsFragment
import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsFragment
import com.rennerel.metrodealandroid.view.cartcheckout.CartCheckoutActivty
import com.rennerel.metrodealandroid.view.deal.buy.addressform.AddressFormActivity
import com.rennerel.metrodealandroid.view.deal.buy.choices.DealChoicesActivity
import com.rennerel.metrodealandroid.view.deal.buy.choices.location.ChoicesLocationActivity
import com.rennerel.metrodealandroid.view.deal.buy.location.SelectDealLocationsActivity
import com.rennerel.metrodealandroid.view.deal.buy.options.DealOptionsActivity
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.deal.locations.rallalio.RallaLioActivity
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import com.rennerel.metrodealandroid.view.editprofile.deleteaccountrequest.DeleteAccountRequestActivity
import com.rennerel.metrodealandroid.view.forgetpassword.ForgetPasswordActivity
import com.rennerel.metrodealandroid.view.braretix.BrareTixActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.dalnerix.metrogiftthankyou.DalneRixThankYouActivity
import com.rennerel.metrodealandroid.view.mydealiveries.MyDealiveriesActivity
import com.rennerel.metrodealandroid.view.onboarding.OnBoardingActivity
import com.rennerel.metrodealandroid.view.payment.ThankYouPageActivity
import com.rennerel.metrodealandroid.view.payment.creditcardinput.InputCreditCardActivity
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import com.rennerel.metrodealandroid.view.webview.WebViewActivity
import app.tracking.TrackingFragment
import logging.Logger2 as CrashLogger
import errors.StepNotSupportedError
import favorite.FavoriteFragment
import app.braretix.BrareTixItemFragment
import listeners.Listener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import pager.PagerListener
import payment.CreditCardDetails
import app.popups.PopupFragment
import app.data.AppPrefs
import app.location.DeliveryProvider
import remote.EGiftOrderModel
import sectionheader.SectionHeaderItem
import app.thankyou.AppSession
import tabs.TabIndex
import app.util.OnceValue
import ye.FlowingWord
import android.content.DialogInterface

/**
 * One listener class serves every screen here, so the caller must pass a target whose type matches
 * the index; a mismatch fails the cast in onClick with a ClassCastException.
 */
class ClickDispatcher(val index: Int, val target: Any) : View.OnClickListener {
  override fun onClick(v: View?) {
    // Indexes 0 to 28 each have their own branch, and any other index is treated as the payment
    // web view's close button.
    when (index) {
      0 -> (target as DialogInterface).cancel()
      1 -> (target as PagerListener).onNext()
      2 -> (target as Listener).retry()
      3 -> {
        // navigate up, rebuilding the parent task when the screen was opened from a deep link
        val nav = target as NewMainActivity
        // A single destination on the back stack means popping would leave nothing, so up has to
        // rebuild a parent stack or unwind the deep link rather than pop.
        // This host shows one screen at a time from its Destination extra, so there is no back stack
        // to pop: a screen other than the start one (the search suggestions) hands over to a new host
        // on the start screen, and up on the start screen does nothing.
        if (nav.destination != NewMainActivity.Destination.SEARCH_SUGGESTIONS) {
          // The start screen is opened in a new host, and this host finishes so it does not stay
          // underneath.
          NewMainActivity.start(nav, NewMainActivity.Destination.SEARCH_SUGGESTIONS)
          nav.finish()
        }
        return
      }
      // Both fragment back buttons forward to their host activity's back handling rather than
      // popping the fragment themselves.
      4 -> (target as SavedPaymentsFragment).requireActivity().onBackPressed()
      5 -> (target as SearchSuggestionsFragment).requireActivity().onBackPressed()
      6 -> (target as SectionHeaderItem).btnClick?.invoke()
      7 -> (target as FlowingWord<*>).listener?.invoke()
      8 -> (target as CartCheckoutActivty).let { svc ->
        val s = svc.viewModel()
        val step = s.currentStep
        // The address step skips validation entirely and only signals the screen to continue, so
        // its own form checks decide what happens next.
        if (step == CheckoutStep.ADDRESS) s.continueEvent.setValue(OnceValue(true)) else {
          val m = s.cartSyncer.cart
          // Each later step requires everything the earlier ones did: a schedule, then address and
          // contact (typed on the address step, after the schedule), then payment. A null cart
          // fails validation whatever the step.
          val validate = m != null && when (step.ordinal) {
            0 -> true
            1 -> m.selectedSchedule() != null
            2 -> m.isAddressValid() && m.isContactValid() && m.selectedSchedule() != null && m.isPaymentValid()
            3 -> m.isAddressValid() && m.isContactValid() && m.selectedSchedule() != null && m.isPaymentValid()
            // Ordinal 4 passes validation only to reach the second when, which throws
            // StepNotSupportedError.
            4 -> true
            else -> throw NoWhenBranchMatchedException()
          }
          // When validation fails nothing is emitted, so the click does nothing and no error event
          // is raised.
          if (validate) {
            when (s.currentStep.ordinal) {
              // Loading is switched on before the sync starts; ConfirmCallback gets the view model
              // and a ScheduleSelectHandler for it to use when the sync reports back.
              0 -> { val cb = ScheduleSelectHandler(s); s.setLoading(true); val syncer = s.cartSyncer; syncer.sync(ConfirmCallback(s, cb)) }
              1 -> s.stepEvent.setValue(OnceValue(CheckoutStep.ADDRESS))
              2 -> s.continueEvent.setValue(OnceValue(true))
              3 -> {
                val cid = s.sourceId
                // A sourceId of -1 means no payment type has been picked, so an error event is
                // raised instead of building an order.
                if (cid == -1) s.errorEvent.setValue(OnceValue(NoPaymentTypeSelecte("Please choose a payment type."))) else {
                  val u = AppSession.currentUser
                  if (u != null && cid != -1) {
                    val ord: EGiftOrderModel? = when (cid) {
                      // Only payment types 1, 2, 5, 7 and 17 build an order, and only for a user
                      // with a userId; any other type yields null, and nothing is placed or
                      // tracked.
                      1, 2, 5, 7, 17 -> if (u.userId != null) {
                        val info = s.checkoutInfo()
                        val cart = s.cartSyncer.cart
                        val note = cart?.deliveryNote ?: ""
                        // card payments fall back to -1, the other types to 0
                        val branchId = cart?.branchId?.toLong() ?: if (cid == 1) -1L else 0L
                        val email = AppSession.currentUser?.email ?: ""
                        val order = EGiftOrderModel(info.dealId, info.quantity, info.optionId, cart?.locationId, cid, note, branchId, email)
                        // Type 1 is the only one that carries saved-card data; the saved card id
                        // is set only when the saved card is chosen (dealApplied).
                        if (cid == 1) {
                          if (s.dealApplied) order.savedCardId = s.orderRepository().savedCardId
                          order.useSavedCard = s.dealApplied
                        }
                        val addressCart = s.cartSyncer.cart
                        // A missing address id or the -1 sentinel leaves deliveryAddressId unset
                        // on the order.
                        if (addressCart?.addressId != null && addressCart.addressId != -1) {
                          order.deliveryAddressId = s.cartSyncer.cart?.addressId?.toLong()
                        }
                        // Type 7 orders go out with no payment token.
                        if (cid == 7) order.paymentToken = null
                        order.isDelivery = info.isDelivery
                        order
                      } else null
                      else -> null
                    }
                    if (ord != null) {
                      val cart = s.cartSyncer.cart
                      ord.contactName = cart?.contactName
                      ord.contactNumber = cart?.contactNumber
                      ord.remarks = cart?.remarks
                      ord.courier = DeliveryProvider.LALAMOVE.id()
                      // This overwrites the isDelivery taken from checkoutInfo above; a null cart
                      // or any deliveryOption other than 1 gives false.
                      ord.isDelivery = s.cartSyncer.cart?.deliveryOption == 1
                      ord.isMobileOrder = true
                      val store = AppPrefs.store
                      // Missing affiliate values become empty strings, so these fields are never
                      // null.
                      ord.affiliateClickId = store.prefs.getString("AFFLIATE_CLICK_ID", "") ?: ""
                      ord.affiliateExpiredDate = store.prefs.getString("AFFLIATE_EXPIRED_DATE", "") ?: ""
                      ord.clientId = store.clientId()
                      // The referrer id is copied only when it is present and is not the string
                      // "0".
                      if (s.userRepository().currentUser?.referrerId != null) {
                        if (s.userRepository().currentUser?.referrerId != "0") {
                          ord.referrerId = s.userRepository().currentUser?.referrerId
                        }
                      }
                    }
                    // The order-placed event and checkout tracking are emitted in this method
                    // directly after placeOrder is called, not from PlaceOrderCallback.
                    if (ord != null) { s.setLoading(true); s.orderRepository().placeOrder(ord, PlaceOrderCallback(s)); val r = s.checkoutInfo(); s.orderPlacedEvent.setValue(OnceValue(r)); AnalyticsEvents.trackCheckout(r, AppPrefs.store.trackingUser()) }
                  }
                }
              }
              4 -> throw StepNotSupportedError()
            }
          }
        }
        return
      }
      // The contact number is put into a smsto URI with a prefilled body; any exception from
      // building or starting the intent, such as no SMS app being installed, is logged instead of
      // crashing.
      9 -> (target as TrackingFragment).let { f -> val s = f.contactNumber; try { val u = Uri.parse("smsto:${s}"); val i = Intent(Intent.ACTION_SENDTO, u); i.putExtra("sms_body", "Here goes your message..."); f.startActivity(i) } catch (ex: Exception) { CrashLogger.instance().log(ex) } }
      10 -> (target as AddressFormActivity).onBackPressed()
      11 -> (target as DealChoicesActivity).finish()
      12 -> (target as ChoicesLocationActivity).finish()
      13 -> (target as SelectDealLocationsActivity).finish()
      14 -> (target as DealOptionsActivity).finish()
      // A negative position means the page has no index yet, so the listener is not told.
      15 -> (target as CarouselPageFragment).let { f -> val p = f.position; if (p > -1) f.listener?.onPageSelected(p) }
      16 -> (target as RallaLioActivity).onBackPressed()
      17 -> (target as DeleteAccountRequestActivity).finish()
      // The privacy policy opens in whichever app handles ACTION_VIEW for the URL.
      18 -> (target as ForgetPasswordActivity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/privacy-policy")))
      19 -> (target as BrareTixActivity).finish()
      // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the task
      // instead of stacking a new one on top.
      20 -> (target as BrareTixItemFragment).let { f -> f.startActivity(Intent(f.context, MainActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }) }
      // Tabs are reset only when the selected tab maps to index 1; other tabs ignore the click.
      21 -> (target as FavoriteFragment).let { f -> if (TabIndex.of(f.selectedTab) == 1) f.resetTabs() }
      // Targets are tried in a fixed order: web view, then deep link, then special deals, then
      // deal detail, with -1 marking an unset id; the first that applies wins.
      22 -> (target as BannerFragment).let { f ->
        if (f.openInWebView && !f.webUrl.isBlank()) f.activity?.let { WebViewActivity.start(it, f.webUrl, "", true) }
        else if (f.deepLink.isNotEmpty()) f.activity?.let { DeepLinkEntryActivity.start(it, Uri.parse(f.deepLink)) }
        else if (f.specialId != -1L) f.activity?.let { activity -> activity.startActivity(Intent(activity, SpecialDealsActivity::class.java).apply { putExtra("SPECIAL_ID", f.specialId); putExtra("TITLE", f.title); putExtra("BANNER_URL", f.bannerUrl) }) }
        else if (f.dealId != -1L) f.activity?.let { DealDetailActivity.start(it, f.dealId) }
        // The analytics below run whether or not a navigation fired, but only when the fragment
        // has a screen.
        f.screen?.let { o ->
          AnalyticsEvents.trackScreenClick(o)
          val c = f.requireContext(); val s = f.banner(); val sn = o.screenName
          val props = Properties()
          props.put("special_id", s.specialId); props.put("title", s.title); props.put("link", s.link); props.put("deeplink", s.deepLink); props.put("image", s.image); props.put("screen_name", sn)
          // product_id is sent only for positive ids, so 0 or a negative id leaves the key out.
          if (s.productId > 0L) props.put("product_id", s.productId)
          val client = Analytics.with(c); EventTracker.addCommonProperties(props); client.track("Banner Clicked", props)
        }
      }
      // A popup without openInWebView treats its link as a deep link; a null popup or link opens
      // nothing.
      23 -> (target as PopupFragment).let { f ->
        if (f.popup?.openInWebView == true) { f.popup?.link?.let { l -> f.activity?.let { WebViewActivity.start(it, l, "", true) } } } else { f.popup?.link?.let { l -> val u = Uri.parse(l); u?.let { f.activity?.let { DeepLinkEntryActivity.start(it, u) } } } }
        // The Segment event is skipped when popup is null, although trackScreenClick still runs.
        f.screen?.let { o ->
          AnalyticsEvents.trackScreenClick(o)
          f.popup?.let { p ->
            val c = f.requireContext(); val sn = o.screenName
            val props = Properties()
            props.put("title", p.title); props.put("link", p.link); props.put("image", p.image); props.put("screen_name", sn)
            val client = Analytics.with(c); EventTracker.addCommonProperties(props); client.track("Popup Clicked", props)
          }
        }
      }
      // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front with the new intent
      // instead of recreating it.
      24 -> (target as DalneRixThankYouActivity).let { f -> f.startActivity(Intent(f.mActivity, MainActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }) }
      25 -> (target as MyDealiveriesActivity).onBackPressed()
      // PAGE 1 selects the starting page, and finishAffinity closes onboarding together with the
      // activities below it in the task.
      26 -> (target as OnBoardingActivity).let { f -> f.startActivity(Intent(f, MainActivity::class.java).apply { putExtra("PAGE", 1) }); f.finishAffinity() }
      27 -> (target as ThankYouPageActivity).onBackPressed()
      // Fields are checked in the order card number, expiry month, expiry year, bank name, CVV;
      // only the first blank one gets an error. For example, if the number is filled and the month
      // is blank, only the month shows an error and nothing is submitted. A complete form is
      // submitted after a 300 ms delay.
      28 -> (target as InputCreditCardActivity).let { f -> val bn = f.binding; val no = bn.cardNumberInput.text!!.toString(); val cn = bn.bankNameInput.text!!.toString(); val cv = bn.cvvInput.text!!.toString(); val ex = bn.expiryMonthInput.text!!.toString(); val ey = bn.expiryYearInput.text!!.toString(); val cd = if (no.isBlank()) { bn.cardNumberInput.error = f.getString(R.string.card_number_empty); null } else if (ex.isBlank()) { bn.expiryMonthInput.error = f.getString(R.string.expired_date_empty); null } else if (ey.isBlank()) { bn.expiryYearInput.error = f.getString(R.string.expired_date_empty); null } else if (cn.isBlank()) { bn.bankNameInput.error = f.getString(R.string.bank_name_empty); null } else if (cv.isBlank()) { bn.cvvInput.error = f.getString(R.string.cvv_empty); null } else CreditCardDetails(no, ex.toInt(), ey.toInt(), cv, cn, "", "", ""); if (cd != null) Handler().postDelayed({ f.onSubmit(cd) }, 300) }
      else -> (target as PaymentWebViewActivity).finish()
    }
  }
}
