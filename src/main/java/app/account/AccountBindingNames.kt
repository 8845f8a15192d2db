/*
 * Extension properties give the account screen's names to views that AccountBinding already holds.
 * Each getter only returns the binding field it forwards to, so nothing is stored and every read
 * goes to the binding.
 */
package app.account

import app.binding.AccountBinding

// The names AccountFragment uses for fragment_account's views; AccountBinding keeps them under the
// names of its constructor's places, in the order AccountFragment.onCreateView passes them.

val AccountBinding.btnLogin get() = btnEdit
val AccountBinding.btnYouSaveShare get() = btnIn
val AccountBinding.flAbout get() = frametest1
val AccountBinding.flContactUs get() = frametest10
val AccountBinding.flFavorites get() = frametest11
val AccountBinding.flBrareTix get() = frametest12
val AccountBinding.flLogout get() = frametest2
val AccountBinding.flMyDealiveries get() = frametest3
val AccountBinding.flMyMetroGifts get() = frametest4
val AccountBinding.flMyVouchers get() = frametest5
val AccountBinding.flRedeemCredits get() = frametest6
val AccountBinding.flRewardsReferralCredits get() = frametest7
val AccountBinding.flSavedPayments get() = frametest8
val AccountBinding.flSellWithUs get() = frametest9
val AccountBinding.llAccountButtons get() = lnt1
val AccountBinding.llLogout get() = lnt2
val AccountBinding.llProfileDetail get() = lnt3
val AccountBinding.swipeRefresh get() = swiperefresh
val AccountBinding.tvBadgeCount get() = tvEmail
val AccountBinding.tvCredits get() = tvEnter
val AccountBinding.tvFullName get() = tvPhone
/**
 * vStatusBarOffset and divider both return viewLine, so they are one view under two names, and a
 * change made through either shows through the other.
 */
val AccountBinding.vStatusBarOffset get() = viewLine
val AccountBinding.divider get() = viewLine
