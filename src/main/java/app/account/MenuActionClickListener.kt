/*
 * Turns a tap on an account menu row into an action chosen by the row's fixed index. Indices 0, 1
 * and 3 to 5 each start one screen, either from the fragment or from its mActivity. Index 2 shares
 * the stored savings amount as plain text through a chooser. Every other index shows a logout
 * confirmation sheet, whose listener calls the presenter.
 */
package app.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bottomsheet.ChoiceBottomSheet
import app.location.SharedConfig
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.about.AboutActivity
import com.rennerel.metrodealandroid.view.main.favorite.FavoritesActivity
import com.rennerel.metrodealandroid.view.redeemcredits.WebRedeemCreditsActivity
import com.rennerel.metrodealandroid.view.rewardsreferralcredits.RewardsReferralActivity
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity

class MenuActionClickListener(private val owner: AccountFragment, private val index: Int) : View.OnClickListener {
	override fun onClick(v: View) {
		index.let {
			when (it) {
				0 -> owner.mActivity.run { startActivity(Intent(this, RewardsReferralActivity::class.java)) }
				1 -> owner.startActivity(Intent(owner.activity, SellWithUsInstructionsActivity::class.java))
				2 ->
					(SharedConfig.session.preferences.getString("YOU_SAVED", "") ?: "").let {
						if (it.isNotEmpty()) {
							val sendIntent = Intent(Intent.ACTION_SEND).apply { type = "text/plain" }
							val body = "I've saved ₱ $it thanks to Bargainly! https://www.bargainly.example/"
							val sub = "Bargainly Savings!"
							sendIntent.putExtra(Intent.EXTRA_SUBJECT, sub)
							sendIntent.putExtra(Intent.EXTRA_TEXT, body)
							owner.startActivity(Intent.createChooser(sendIntent, "Share Via :"))
						}
					}
				3 -> owner.mActivity.run { startActivity(Intent(this, FavoritesActivity::class.java)) }
				4 -> owner.mActivity.run { startActivity(Intent(this, WebRedeemCreditsActivity::class.java)) }
				5 -> owner.startActivity(Intent(owner.activity, AboutActivity::class.java))
				else -> {
					// Any index outside 0 to 5, negatives included, lands here. The options carry
					// a title, a message and a confirm label, and the logout string serves as both
					// title and label.
					ChoiceBottomSheet.ChoiceOptions(owner.getString(R.string.logout), owner.getString(R.string.logout_message), owner.getString(R.string.logout)).let {
						ChoiceBottomSheet().apply {
							// The listener is set on this sheet instance directly rather than
							// carried in its arguments.
							listener = LogoutDialogListener(this@MenuActionClickListener.owner)
						}.apply {
							arguments = Bundle().apply {
								// The options travel under the "FACTORY" key, which requires
								// ChoiceOptions to be Parcelable.
								putParcelable("FACTORY", it)
							}
						}.show(owner.childFragmentManager, "BottomSheetChoiceDialog")
					}
				}
			}
		}
	}
}
