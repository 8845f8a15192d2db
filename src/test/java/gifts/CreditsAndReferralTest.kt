/*
 * Checks credits and referral for a signed-in user. Codes redeemed on RedeemCreditsActivity change
 * the balance that RewardsReferralActivity shows. The referral pager's last page shares a link
 * built from the user's code. shownCredits launches a new rewards screen on every call, so each
 * read reflects the backend after the latest redeem.
 */
package gifts

import android.content.Intent
import androidx.fragment.app.Fragment
import app.referral.ReferralPagerFragment
import com.rennerel.metrodealandroid.view.dalnerix.redeemcredits.RedeemCreditsActivity
import com.rennerel.metrodealandroid.view.rewardsreferralcredits.RewardsReferralActivity
import com.rennerel.metrodealandroid.view.rewardsreferralcredits.referralpager.ReferralPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.signIn
import testsupport.BackendRule
import testsupport.launch
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class CreditsAndReferralTest {
    @get:Rule val backend = BackendRule()

    /**
     * Types only once the redeem button is enabled, then waits for the expected text through
     * waitShown, which lists the shown texts on timeout.
     */
    private fun redeem(screen: RedeemCreditsActivity, code: String, expected: String) {
        waitUntil { screen.binding.btnRedeem.isEnabled }
        screen.binding.codeField.setText(code)
        screen.binding.btnRedeem.performClick()
        waitShown(screen, expected)
    }

    /** The credits the rewards screen (account menu) shows. */
    private fun shownCredits(): String {
        val rewards = launch<RewardsReferralActivity>(Intent(app, RewardsReferralActivity::class.java))
        waitUntil { rewards.binding.tvCredits.text.isNotBlank() }
        return rewards.binding.tvCredits.text.toString()
    }

    @Test
    fun validCodeAddsItsCreditsOnceAndOthersAreRefused() {
        signIn()
        // The user starts with 200 credits; the first argument is the failure message, and it
        // calls shownCredits a second time.
        assertTrue(shownCredits(), shownCredits().contains("200"))
        val screen = launch<RedeemCreditsActivity>(Intent(app, RedeemCreditsActivity::class.java))
        redeem(screen, "WELCOME100", "100 credits were added")
        assertTrue(shownCredits().contains("300"))
        // The lowercase form is refused as already used, so codes are matched regardless of case.
        redeem(screen, "welcome100", "This code has already been used.")
        redeem(screen, "NOSUCHCODE", "This code is not valid.")
        // Both refused codes leave the balance at 300 (200 + 100).
        assertTrue(shownCredits().contains("300"))
    }

    @Test
    fun referralScreenSharesTheUsersCodeLink() {
        signIn()
        val rewards = launch<RewardsReferralActivity>(Intent(app, RewardsReferralActivity::class.java))
        rewards.binding.btnRefer.performClick()
        val pager = launch<ReferralPagerActivity>(awaitScreen(ReferralPagerActivity::class.java))
        // Jumps to page index 3, whose fragment carries "3" under REFERRAL_PAGER.
        pager.binding.pager.currentItem = 3
        // The page's fragment and its binding exist only once the pager has built that page, so
        // they are polled for.
        waitUntil { lastPage(pager) != null }
        lastPage(pager)!!.binding!!.actionButton.performClick()
        val share = awaitIntent { it.action == Intent.ACTION_SEND }
        assertEquals("https://www.shop.example/refer.php?refcode=REF1001", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Returns the page-3 fragment with a live binding, or null before it exists.
     */
    private fun lastPage(pager: ReferralPagerActivity): ReferralPagerFragment? =
        pager.supportFragmentManager.fragments.filterIsInstance<ReferralPagerFragment>()
            .firstOrNull { (it as Fragment).arguments?.getString(ReferralPagerFragment.REFERRAL_PAGER) == "3" && it.binding != null }
}
