/*
 * Shows a payment web page chosen by the launching intent. It reads the checkout and order models
 * from extras, gives the PaymentUrlHandler two callbacks that each hold this activity, and then
 * loads the URL extra. The TYPE extra decides whether the custom clients are installed.
 */
package com.rennerel.metrodealandroid.view.payment.paymenthandlers

import android.os.Bundle
import app.base.BaseActivity
import app.binding.WebProgressBinding
import payment.flow.BackPressedCallback
import payment.flow.ProgressChromeClient
import payment.flow.TwoCTwoPTransactionCallback
import payment.flow.UrlInterceptClient
import payment.CheckoutState
import app.remote.OrderModel
import webpayment.PaymentUrlHandler

class TwoCTwoPWebViewActivity : BaseActivity() {
    lateinit var binding: WebProgressBinding
    /**
     * Public, and both of its callbacks are set in onCreate before loadUrl runs.
     */
    var bridge: PaymentUrlHandler = PaymentUrlHandler()
    /**
     * Lazy, so the client is built only when the TYPE 200 branch assigns it to the web view.
     */
    private val chromeClient by lazy { ProgressChromeClient(this) }
    var paymentModel: CheckoutState? = null
    var placeOrderModel: OrderModel? = null
    private val webViewClient by lazy { UrlInterceptClient(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Either model stays null when its extra is absent.
        paymentModel = intent.getParcelableExtra("PAYMENT_MODEL")
        placeOrderModel = intent.getParcelableExtra("PLACE_ORDER_MODEL")
        bridge.onJsonResponse = TwoCTwoPTransactionCallback(this)
        bridge.onCancel = BackPressedCallback(this)
        // TYPE 100 keeps the web view's default clients. Any value other than 100 or 200,
        // including the -1 default for a missing extra, loads no page. A missing URL loads an
        // empty string.
        if (intent.getIntExtra("TYPE", -1) == 100) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(intent.getStringExtra("URL") ?: "")
        } else if (intent.getIntExtra("TYPE", -1) == 200) {
            // this type also routes the page through the custom chrome and web view clients
            binding.webView.webChromeClient = chromeClient
            binding.webView.webViewClient = webViewClient
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(intent.getStringExtra("URL") ?: "")
        }
    }

    companion object {
        const val ZERO = 0
    }
}
