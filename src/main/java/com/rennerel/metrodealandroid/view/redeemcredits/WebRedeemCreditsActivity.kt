package com.rennerel.metrodealandroid.view.redeemcredits

import android.os.Bundle
import app.base.BaseActivity
import app.binding.WebContentBinding
import app.listeners.ViewClickListener
import com.segment.analytics.Analytics
import veldenor.DeepLinkLauncher
import veldenor.LoadRedeemUrlAction
import veldenor.RedeemUrlHandler
import veldenor.RedeemWebChromeClient
import veldenor.ShowRedeemFragmentAction
import veldenor.VeldeNorClient

/**
 * Redeem credits (account menu): the shop's redeem page in a web view. Redeem links load in place
 * with the customer's token, other shop links go through the deep-link entry and the login link
 * opens the sign-in dialog.
 */
class WebRedeemCreditsActivity : BaseActivity() {
    lateinit var binding: WebContentBinding
    lateinit var handler: RedeemUrlHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handler = RedeemUrlHandler(Analytics.getInstance(this).anonymousId)
        // Links the page opens are routed three ways: redeem links, other links and the login
        // prompt each get their own action.
        handler.onRedeemUrl = LoadRedeemUrlAction(this)
        handler.onGeneralUrl = DeepLinkLauncher(this)
        handler.onLoginRequired = ShowRedeemFragmentAction(this)
        binding.image.setOnClickListener(ViewClickListener(24, this))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = VeldeNorClient(this)
        binding.webView.webChromeClient = RedeemWebChromeClient(this)
        // The first page load goes through the same action as later redeem links, after
        // withAnonymousParams has been applied to REDEEM_URL.
        LoadRedeemUrlAction(this).invoke(handler.withAnonymousParams(REDEEM_URL))
    }

    companion object {
        const val REDEEM_URL = "https://www.shop.example/redeem_reward.php"
    }
}
