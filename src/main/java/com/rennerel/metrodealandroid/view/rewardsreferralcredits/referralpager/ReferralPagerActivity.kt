package com.rennerel.metrodealandroid.view.rewardsreferralcredits.referralpager

import android.os.Bundle
import app.base.BaseActivity
import app.binding.ActivityReferralPagerBinding
import app.listeners.ViewClickListener
import app.referral.ReferralPageChangeListener
import app.referral.ReferralPagerAdapter
import app.remote.generateReferralCode
import app.thankyou.AppSession
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Refer a friend: four pages that explain the referral; the last one's button asks the backend for
 * the customer's referral code and shares its link.
 */
class ReferralPagerActivity : BaseActivity() {
    lateinit var binding: ActivityReferralPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgClose.setOnClickListener(ViewClickListener(26, this))
        binding.pager.adapter = ReferralPagerAdapter(supportFragmentManager)
        // Four dots, with the first page marked at the start.
        binding.indicator.setMaxSize(4)
        binding.indicator.setCurrentIndex(0)
        binding.pager.addOnPageChangeListener(ReferralPageChangeListener(this))
    }

    /** Requests the signed-in customer's referral code; the callback gets the code, or "" and the error. */
    fun retrieveAccessTokenFromApi(callback: (String, Exception?) -> Unit) {
        // With no signed-in customer, the request goes out with an empty user id.
        val userId = AppSession.currentLogin?.userId?.toString().orEmpty()
        GlobalScope.async {
            try {
                // Failures do not reach the caller as exceptions. The callback gets "" and the
                // exception instead, through launchWithUiCallback.
                generateReferralCode(userId) to null
            } catch (e: Exception) {
                "" to e
            }
        }.launchWithUiCallback { (code, error) -> callback(code, error) }
    }
}
