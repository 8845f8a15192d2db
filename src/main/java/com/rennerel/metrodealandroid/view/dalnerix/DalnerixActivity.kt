package com.rennerel.metrodealandroid.view.dalnerix

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.BaseActivity
import app.binding.WebPageBinding3
import app.dalnerix.web.FinishWithResultAction
import app.dalnerix.web.OpenDeepLinkAction
import app.dalnerix.web.OpenPaymentAction
import app.dalnerix.web.ProgressChromeClient
import app.dalnerix.web.ShowFragmentAction
import app.dalnerix.web.UrlHandler
import app.dalnerix.web.UrlOverrideClient
import app.listeners.ViewClickListener
import app.location.SharedConfig
import com.rennerel.metrodealandroid.view.dalnerix.mymetrogifts.MyMetrogiftsActivity
import com.segment.analytics.Analytics

/**
 * The gifts page (main screen tab 6): the shop's gift page in a web view. Its links go through
 * UrlHandler: a gift order opens the payment screen, the login link the sign-in dialog, my gifts
 * the gift list and other shop links the deep-link entry.
 */
class DalnerixActivity : BaseActivity() {
    lateinit var binding: WebPageBinding3
    lateinit var handler: UrlHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        // The handler gets the analytics anonymous id of this install.
        handler = UrlHandler(Analytics.getInstance(this).anonymousId)
        handler.onGiftOrderClick = OpenPaymentAction(this)
        handler.onLoginClick = ShowFragmentAction(this)
        handler.onStoreClick = OpenDeepLinkAction(this)
        // Opened from my gifts to edit one gift, the my-gifts link closes with RESULT_OK so that
        // the list reloads; from the main screen it opens the list.
        val giftId = intent.getLongExtra(GIFT_ID, -1L)
        handler.onMyGiftsClick = if (giftId != -1L) FinishWithResultAction(this)
            else { { startActivity(Intent(this, MyMetrogiftsActivity::class.java)) } }
        binding.barLayout.imgBack.setOnClickListener(ViewClickListener(14, this))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = UrlOverrideClient(this)
        binding.webView.webChromeClient = ProgressChromeClient(this)
        val page = Uri.parse(GIFTS_URL).buildUpon().appendQueryParameter("mode", "app")
        // -1 is the "no extra" default, so a gift id of -1 would open the plain gifts page.
        if (giftId != -1L) page.appendQueryParameter("gift_id", giftId.toString())
        openUrl(page.build().toString())
    }

    /** Loads the link in the web view with the signed-in customer's token. */
    fun openUrl(url: String) {
        // The header goes only with this request; pages the web view loads on its own do not carry
        // it unless they pass through here again.
        binding.webView.loadUrl(url, hashMapOf("Authorization" to "Bearer ${SharedConfig.tracker.getAccessToken()}"))
    }

    companion object {
        /**
         * Absent, getLongExtra yields -1 and the page opens in its main-screen mode.
         */
        const val GIFT_ID = "GIFT_ID"
        const val GIFTS_URL = "https://www.shop.example/metrogifts.php"
    }
}
