package com.rennerel.metrodealandroid.view.splashscreen

import android.net.Uri
import android.os.Bundle
import app.base.BaseActivity
import app.myvouchers.ScreenListener
import app.splash.SplashPresenter
import com.facebook.applinks.AppLinkData
import com.rennerel.metrodealandroid.databinding.ActivitySplashBinding
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity

/**
 * The launcher. A deferred app link, the "deeplink" extra or the intent data goes to the deep-link
 * router; else SplashPresenter makes the normal start (ScreenListener decides which).
 */
class SplashActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding

    /**
     * Set by SplashPresenter's constructor.
     */
    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen stays on the splash layout until ScreenListener receives the deferred link
        // result.
        AppLinkData.fetchDeferredAppLinkData(this, ScreenListener(10, this))
    }

    fun handleDeepLink(uri: Uri) {
        DeepLinkEntryActivity.Launcher.start(this, uri)
        // Finished so that Back from the routed screen does not land on the splash again.
        finish()
    }
}
