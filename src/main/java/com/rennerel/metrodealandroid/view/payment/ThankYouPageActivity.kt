/*
 * Fills a post-checkout screen from a ThankYouPageModel parcel read from the launching intent
 * under "THANKYOU_MODEL". onCreate stores that parcel in model, then picks the message, price,
 * discount and quantity text from its flags and logs a viewed event with deal and referral
 * parameters. onResume logs a screen view and starts an in-app review request each time the
 * activity comes to the foreground. onBackPressed reads model, so its choice of destination
 * depends on what onCreate stored. The track, back and orders listeners are attached only when the
 * parcel is present.
 */
package com.rennerel.metrodealandroid.view.payment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import app.base.BaseActivity
import app.thankyou.AppSession
import app.location.SharedConfig
import app.binding.ThankYouPageBinding
import payment.ThankYouPageModel
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsEventBuilder
import app.analytics.putString
import app.analytics.putLong
import app.analytics.ViewedEvent
import app.analytics.EventTracker
import review.InAppReviewManager
import review.ReviewManagerClient
import callbacks.ReviewFlowListener
import app.actions.ActionClickListener
import app.clicks.ClickDispatcher as ClickListener
import app.listeners.ViewClickListener

class ThankYouPageActivity : BaseActivity() {


    lateinit var binding: ThankYouPageBinding
    /**
     * Stays null until onCreate runs, and stays null afterwards if the intent carried no parcel;
     * onBackPressed then falls back to the main screen.
     */
    var model: ThankYouPageModel? = null

    /**
     * super is not called, so back never simply pops this activity; it starts a target activity
     * instead. With CLEAR_TOP and SINGLE_TOP, an instance of the target already in the task is
     * brought forward and the activities above it, this one included, are closed.
     */
    override fun onBackPressed() {
        val m = model
        // -1 marks "no deal": a dealId of 42 opens the detail screen with DEAL_ID 42, while -1 or
        // a missing model goes to MainActivity.
        if (m != null && m.dealId != -1L) {
            val intent = Intent(mActivity, DealDetailActivity::class.java)
            intent.putExtra("DEAL_ID", m.dealId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        } else {
            val intent = Intent(mActivity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThankYouPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The header is filled only when a login exists; the avatar URL comes from the
        // SharedConfig session, not from the account object.
        val account = AppSession.getCurrentLogin()
        if (account != null) {
            binding.fullNameText.text = account.fullName
            if (SharedConfig.getSession().avatarUrl.isNotEmpty()) {
                Glide.with(this).load(SharedConfig.getSession().avatarUrl)
                    .apply(RequestOptions().placeholder(R.drawable.ic_avatar_placeholder))
                    .into(binding.avatarImage)
            } else {
                Glide.with(this).load(R.drawable.ic_avatar_placeholder).into(binding.avatarImage)
            }
        }

        // API 33 and above use the typed overload; older versions need the deprecated reified
        // call, hence the suppression.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("THANKYOU_MODEL", ThankYouPageModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ThankYouPageModel>("THANKYOU_MODEL")
        }
        model = data

        data?.also {
            val imageUrl = it.imageUrl
            if (imageUrl.isNotEmpty()) {
                Glide.with(this).load(imageUrl)
                    .apply(RequestOptions().placeholder(R.drawable.ic_placeholder_thumbnail))
                    .into(binding.productImage)
            }
            binding.titleText.text = it.title

            val voucherNo = it.transactionId
            val isOneClickDelivery = it.isOneClickDelivery

            // Order matters: over-the-counter wins even for one-click delivery. One-click with a
            // null or blank voucher gets the delivery instructions, and every other case shows the
            // model's own message.
            if (it.isOverTheCounter) {
                binding.messageText.text = getString(R.string.ty_over_the_counter_instructions)
            } else if (isOneClickDelivery && voucherNo.isNullOrBlank()) {
                binding.messageText.text = getString(R.string.tv_one_click_delivery_instructions)
            } else {
                binding.messageText.text = it.message
            }

            // The check is isNotEmpty, not isNotBlank, so a voucher of "  " shows the delivery
            // instructions above and also the track button. When hidden, the button keeps its
            // layout visibility and has no listener.
            if (voucherNo != null && isOneClickDelivery && voucherNo.isNotEmpty()) {
                binding.trackButton.visibility = View.VISIBLE
                binding.trackButton.setOnClickListener(
                    ActionClickListener(
                        8,
                        this,
                        voucherNo
                    )
                )
            }

            if (it.isDonationDeal) {
                binding.thankYouText.text = getString(R.string.thank_you_donation)
            } else {
                binding.thankYouText.text = getString(R.string.thank_you_message)
            }

            // In this branch the price and total both show price, not totalPrice, and all three
            // discount views are hidden whatever off holds.
            if (it.isDalneRix) {
                binding.priceText.text = getString(R.string.placeholder_price).format(it.price)
                binding.totalPriceText.text =
                    getString(R.string.placeholder_price).format(it.price)
                binding.offText.visibility = View.GONE
                binding.prevPriceText.visibility = View.GONE
                binding.totalDiscountText.visibility = View.GONE
                binding.quantityText.text =
                    getString(R.string.dalnerix_quantity).format(it.quantity)
            } else {
                binding.priceText.text = getString(R.string.placeholder_price).format(it.price)
                binding.totalPriceText.text =
                    getString(R.string.placeholder_price).format(it.totalPrice)
                binding.quantityText.text =
                    getString(R.string.vouchers_quantity).format(it.quantity)

                // An off of 0 hides the discount views; any other value, negative included, shows
                // them with formatted text.
                if (it.off == 0) {
                    binding.offText.visibility = View.GONE
                    binding.totalDiscountText.visibility = View.GONE
                    binding.prevPriceText.visibility = View.GONE
                } else {
                    binding.offText.visibility = View.VISIBLE
                    binding.totalDiscountText.visibility = View.VISIBLE
                    binding.prevPriceText.visibility = View.VISIBLE
                    binding.offText.text = getString(R.string.placeholder_off).format(it.off)
                    binding.totalDiscountText.text =
                        getString(R.string.placeholder_price).format(it.totalDiscount)
                    binding.prevPriceText.text =
                        getString(R.string.placeholder_price).format(it.prevPrice)

                    // Flags are OR-ed in, so existing paint flags are kept and repeated runs leave
                    // strike-through set once.
                    binding.prevPriceText.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                    binding.totalDiscountText.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                }
            }

            binding.backImage.setOnClickListener(ClickListener(27, this))
            binding.myOrdersButton.setOnClickListener(ViewClickListener(20, this))

            val eventName = ViewedEvent.VIEWED_THANK_YOU.eventName()
            // The deal id is logged under both item_id and deal_id. The option id falls back to
            // locationId; when both are null, neither option key is added. The option name is the
            // title cut to its first 100 characters.
            val eventParams = AnalyticsEventBuilder().apply {
                putLong("item_id", it.dealId)
                putLong("deal_id", it.dealId)
                putString("deal_title", it.title ?: "")
                putString("deal_merchant", it.supplierName)
                
                val optionId = it.optionId ?: it.locationId
                if (optionId != null) {
                    putLong("deal_option_id", optionId)
                    putString("deal_option_name", it.title.take(100))
                }
                
                // Each referral key below is added only when the session returns a non-null value
                // for it, so absent referral data simply leaves the key out.
                val sharedConfig = SharedConfig.session
                
                sharedConfig.getFromPageType()?.let { pageType ->
                    putString("from_page_type", pageType.getPageName())
                }
                
                sharedConfig.getFromPageName()?.let { screenName ->
                    putString("from_page_name", screenName)
                }

                // item_list_id is not stored directly; the list type builds it from the separately
                // stored list id.
                sharedConfig.getFromListType()?.let { listType ->
                    putString(
                        "item_list_id",
                        listType.getListId(sharedConfig.getFromListId())
                    )
                }
                sharedConfig.getFromListName()?.let { listName ->
                    putString("item_list_name", listName)
                }
            }.bundle
            AnalyticsProvider.get().logEvent(
                eventName,
                eventParams
            )
        }

    }

    /**
     * This runs on every resume, not once, so returning from another screen logs another screen
     * view and starts another review request.
     */
    override fun onResume() {
        super.onResume()
        
        // The same localized screen name goes to both the Firebase bundle and EventTracker, so the
        // two stay consistent.
        val screenName = getString(R.string.screen_name_thank_you)
        AnalyticsProvider.get()
            .logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                AnalyticsEventBuilder().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ThankYouPageActivity")
                }.bundle
            )
        
        EventTracker.trackScreenView(
            this,
            screenName
        )
        
        val activity = this as android.app.Activity
        // The application context is preferred so the review client does not hold the activity;
        // the activity is the fallback when that is null.
        val context: Context = activity.applicationContext ?: activity

        val reviewManagerClient = ReviewManagerClient(context)
        val reviewManager = InAppReviewManager(reviewManagerClient)
        val request = reviewManager.requestReviewFlow()
        // The completion listener receives the request, the manager and this activity so it can
        // act on the result once the asynchronous request finishes.
        request.addOnCompleteListener(ReviewFlowListener(6, request, reviewManager, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
