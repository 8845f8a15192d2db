/*
 * Shows a web page inside the app: start packs the URL, title and JavaScript flag into the intent,
 * and onCreate reads them back under the same keys to set the title and load the page.
 */
package com.rennerel.metrodealandroid.view.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import app.base.BaseActivity
import com.rennerel.metrodealandroid.databinding.ActivityWebViewBinding
import search2.ClickHandler

/**
 * A web page inside the app: URL, with TITLE over it (IS_SPECIAL_CUSTOM marks the company's own
 * special pages, which run their scripts).
 */
class WebViewActivity : BaseActivity() {

    companion object {
        fun start(context: Context, url: String, title: String, isSpecialCustom: Boolean) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("URL", url)
                putExtra("TITLE", title)
                putExtra("IS_SPECIAL_CUSTOM", isSpecialCustom)
            })
        }
    }

    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = intent.getStringExtra("TITLE") ?: ""
        binding.backButton.setOnClickListener(ClickHandler(7, this))
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        binding.webView.webViewClient = WebViewClient()
        // JavaScript stays off unless the caller passed true.
        binding.webView.settings.javaScriptEnabled = intent.getBooleanExtra("IS_SPECIAL_CUSTOM", false)
        binding.webView.loadUrl(intent.getStringExtra("URL") ?: "")
    }

    override fun onBackPressed() {
        // Back walks the page history first and leaves the screen only when there is none.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
