/*
 * Shows the customer's credit balance and opens the referral pager. The balance is fetched on
 * every resume in a background coroutine. The result is packed with any error into a pair and
 * applied on the UI side.
 */
package com.rennerel.metrodealandroid.view.rewardsreferralcredits

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.binding.ActivityRewardsReferralBinding
import app.listeners.ViewClickListener
import app.remote.downloadUserCredits
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.rewardsreferralcredits.referralpager.ReferralPagerActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Rewards and referral credits (account menu): the customer's credits and the way to refer a
 * friend.
 */
class RewardsReferralActivity : BaseActivity() {
    lateinit var binding: ActivityRewardsReferralBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardsReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener(ViewClickListener(25, this))
        binding.btnRefer.setOnClickListener { startActivity(Intent(this, ReferralPagerActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Credits change after a referral or a redeemed code, so they are read each time.
        GlobalScope.async {
            try {
                downloadUserCredits(this).first to null
            } catch (e: Exception) {
                0L to e
            }
        }.launchWithUiCallback { (credits, error) ->
            if (!isActivityAlive(this)) return@launchWithUiCallback
            // For example, a balance of 150 fills gifts_credits with 150.
            if (error == null) binding.tvCredits.text = getString(R.string.gifts_credits, credits)
            else showErrorSnackbar(error.toBaseException().getDisplayMessage(this))
        }
    }
}
