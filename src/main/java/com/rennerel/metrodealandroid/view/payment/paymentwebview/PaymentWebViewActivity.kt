/*
 * Hosts a payment page in a WebView. onCreate copies the checkout model, the URL and the origin
 * flags from the intent. It then attaches six handlers, each built around this activity, to a
 * PaymentUrlHandler, installs custom chrome and web view clients, and loads the URL. The handler
 * and the Dalnerix flag are exposed read-only through paymentUrlHandler and isFromGift, while the
 * other flags are public vars. onResume reports a screen view to two analytics sinks and picks the
 * screen name from the voucher flag.
 */
package com.rennerel.metrodealandroid.view.payment.paymentwebview

import android.os.Bundle
import app.analytics.AnalyticsProvider
import androidx.core.os.bundleOf
import app.base.BaseActivity
import app.binding.WebPageBinding3
import com.rennerel.metrodealandroid.R
import payment.CheckoutState
import app.analytics.EventTracker
import webpayment.BilleaseUrlLoader
import webpayment.ErrorToastHandler
import webpayment.FinishActivityAction
import webpayment.IntentUrlLauncher
import webpayment.PaymentChromeClient
import webpayment.PaymentSuccessHandler
import webpayment.PaymentUrlHandler
import webpayment.PaymentWebViewClient
import webpayment.TransactionCompleteHandler

class PaymentWebViewActivity : BaseActivity() {
    lateinit var binding: WebPageBinding3
    /**
     * Set in onCreate. A missing URL extra becomes an empty string through orEmpty, not null.
     */
    private lateinit var url: String
    var paymentModel: CheckoutState? = null
    /**
     * Private, so outside code reaches it only through the paymentUrlHandler getter, which returns
     * this same instance.
     */
    private var bridge: PaymentUrlHandler = PaymentUrlHandler()
    private val webViewClient by lazy { PaymentWebViewClient(this) }
    private val chromeClient by lazy { PaymentChromeClient(this) }
    var isFromVouchers: Boolean = false
    var isFromCartCheckout: Boolean = false
    /**
     * Has no public setter. It is read from outside only through isFromGift.
     */
    private var isFromDalnerix: Boolean = false
    /**
     * Stays 0 when the PAYMENT_METHOD extra is missing.
     */
    var paymentMethod: Int = 0


    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = WebPageBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        paymentModel = intent.getParcelableExtra("MODEL")
        url = intent.getStringExtra("URL").orEmpty()
        isFromVouchers = intent.getBooleanExtra("IS_FROM_VOUCHERS", false)
        paymentMethod = intent.getIntExtra("PAYMENT_METHOD", 0)
        isFromCartCheckout = intent.getBooleanExtra("IS_FROM_CART_CHECKOUT", false)
        isFromDalnerix = intent.getBooleanExtra("IS_FROM_DALNERIX", false)
        // Every handler is attached before the page starts loading, so none is unset when loading
        // begins.
        bridge.onPaymentResult = PaymentSuccessHandler(this)
        bridge.onError = ErrorToastHandler(this)
        bridge.onCancel = FinishActivityAction(this)
        bridge.onTransactionComplete = TransactionCompleteHandler(this)
        bridge.onLoadUrl = BilleaseUrlLoader(this)
        bridge.onBilleaseUrl = IntentUrlLauncher(this)
        // Assigning the clients reads both lazy properties, which creates them here.
        binding.webView.webChromeClient = chromeClient
        binding.webView.webViewClient = webViewClient
        binding.webView.settings.javaScriptEnabled = true
        // Wide viewport with overview mode lets the page use its declared viewport width and open
        // zoomed out to fit the screen.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.loadUrl(url)
        // The back image finishes the activity directly and calls none of the bridge handlers.
        binding.barLayout.backImage.setOnClickListener { finish() }

    }

    override fun onResume() {
        super.onResume()
        // Any launch without IS_FROM_VOUCHERS set, including cart checkout and Dalnerix, is
        // reported as the payment process screen.
        if (isFromVouchers) {
            val sc1: String = getString(R.string.screen_name_voucher_details)
            // The same name goes to both the AnalyticsProvider screen_view event and EventTracker,
            // so the two reports match.
            AnalyticsProvider.getInstance().logEvent(
                bundleOf(
                    "screen_name" to sc1,
                    "screen_class" to PaymentWebViewActivity::class.java.simpleName
                ),
                "screen_view"
            )
            EventTracker.trackScreenView(this, sc1)
        } else {
            val sc1: String = getString(R.string.screen_name_payment_process)
            AnalyticsProvider.getInstance().logEvent(
                bundleOf(
                    "screen_name" to sc1,
                    "screen_class" to PaymentWebViewActivity::class.java.simpleName
                ),
                "screen_view"
            )
            EventTracker.trackScreenView(this, sc1)
        }
    }

    /** The bridge that the web view client hands each URL to. */
    val paymentUrlHandler: PaymentUrlHandler get() = bridge

    /** A gift (DalneRix) payment returns to its caller like the voucher and cart payments. */
    val isFromGift: Boolean get() = isFromDalnerix
}
