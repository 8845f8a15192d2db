/*
 * Routes click events from many screens through one listener: the mode number picks a branch, and
 * target is cast to the type that branch expects. Most branches go back, finish or open another
 * screen; others show a delete-payment confirmation sheet, start a search, save an address, return
 * a result or reset search filters. Modes not listed, such as 1 or 27, fall to the last branch and
 * cast target to SearchFilterFragment, so a mismatched pair throws ClassCastException on click.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.address2.AddressFormModel
import app.bottomsheet.ChoiceBottomSheet
import ye.FlowingWord
import app.format.RemoveCardDialogListener
import app.mobile.MobileAppFragment
import app.popups.PopupFragment
import app.thankyou.AppSession
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.ui.main.notifications.NotificationsFragment
import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsFragment
import com.rennerel.metrodealandroid.view.about.AboutActivity
import com.rennerel.metrodealandroid.view.cartcheckout.CartCheckoutActivty
import com.rennerel.metrodealandroid.view.deal.buy.addressform.AddressFormActivity
import com.rennerel.metrodealandroid.view.deal.locations.DealLocationsActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.main.favorite.FavoritesActivity
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity
import com.rennerel.metrodealandroid.view.dalnerix.metrogiftthankyou.DalneRixThankYouActivity
import com.rennerel.metrodealandroid.view.dalnerix.mymetrogifts.MyMetrogiftsActivity
import com.rennerel.metrodealandroid.view.myvouchers.MyVoucherActivity
import com.rennerel.metrodealandroid.view.notifications.NotificationsActivity
import com.rennerel.metrodealandroid.view.onboarding.OnBoardingActivity
import com.rennerel.metrodealandroid.view.payment.ThankYouPageActivity
import com.rennerel.metrodealandroid.view.payment.deliverydateinput.DeliveryDateInputActivity
import com.rennerel.metrodealandroid.view.payment.exactlocationinput.ExactLocationActivity
import com.rennerel.metrodealandroid.view.payment.savedaddresses.SavedAddressesActivity
import com.rennerel.metrodealandroid.view.redeemcredits.WebRedeemCreditsActivity
import com.rennerel.metrodealandroid.view.rewardsreferralcredits.RewardsReferralActivity
import com.rennerel.metrodealandroid.view.rewardsreferralcredits.referralpager.ReferralPagerActivity
import com.rennerel.metrodealandroid.view.search.old.SearchActivity
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity
import search3.SearchFilterFragment
import app.search.Facets

class ViewClickListener(
        private val mode: Int,
        private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            2 -> (target as NotificationsFragment).apply {
                requireActivity().onBackPressed()
            }
            3 -> (target as SavedPaymentsFragment).apply {
                val bottomSheetVM = ChoiceBottomSheet.ChoiceOptions(
                        getString(R.string.delete_saved_payment),
                        getString(R.string.delete_saved_payment_message),
                        getString(R.string.delete))
                // The sheet goes through the fragment's child manager, so it belongs to this
                // fragment; RemoveCardDialogListener(this) is attached as its listener, and the
                // "FACTORY" argument carries its title, message and button text.
                val fm = childFragmentManager
                val dialog = ChoiceBottomSheet()
                dialog.listener = RemoveCardDialogListener(this)
                dialog.arguments = Bundle().apply { putParcelable("FACTORY", bottomSheetVM) }
                dialog.show(fm, "BottomSheetChoiceDialog")
            }
            4 -> (target as FlowingWord<*>).apply {
                // With no listener set, the click does nothing.
                listener?.invoke()
            }
            5 -> (target as String).apply {// search term
                // Here the target is the search term itself, so the context comes from the clicked
                // view; for example, a target of "pizza" opens SearchResultActivity for "pizza".
                val context = view.context
                val intent = SearchResultActivity.newIntent(context, this, null)
                context.startActivity(intent)
            }
            6 -> (target as AboutActivity).apply {
                finish()
            }
            7 -> (target as MobileAppFragment).apply {
                // This uses the app's own package id, so the store page shown is this app's.
                val appPackageName = mActivity.packageName
                try {
                    startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                    )
                } catch (anfe: android.content.ActivityNotFoundException) {
                    // When no installed app handles the market: scheme, startActivity throws
                    // ActivityNotFoundException, and the same page opens as a web URL instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
            8 -> (target as CartCheckoutActivty).apply {
                onBackPressed()
            }
            9 -> (target as AddressFormActivity).apply {
                // AddressFormModel takes its values by position, with fifthEdit first; reordering
                // these arguments moves the text into different fields.
                this.presenter.saveAddress(
                        AddressFormModel(
                                binding.fifthEdit.text.toString(),
                                binding.firstEdit.text.toString(),
                                binding.secondEdit.text.toString(),
                                binding.thirdEdit.text.toString(),
                                binding.fourthEdit.text.toString()
                        )
                )
            }
            10 -> (target as DealLocationsActivity).apply {
                onBackPressed()
            }
            11 -> (target as MainActivity).apply {
                appUpdateManager.value.completeUpdate()
            }
            12 -> (target as FavoritesActivity).apply {
                onBackPressed()
            }
            13 -> (target as PopupFragment).apply {
                // The dismiss callback is optional; with none set, the click does nothing.
                onDismiss?.invoke()
            }
            14 -> (target as DalnerixActivity).apply {
                finish()
            }
            15 -> (target as DalneRixThankYouActivity).apply {
                // CLEAR_TOP with SINGLE_TOP returns to an existing DalnerixActivity and pops
                // screens above it instead of stacking a new copy.
                val intent = Intent(mActivity, DalnerixActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
            }
            16 -> (target as MyMetrogiftsActivity).apply {
                finish()
            }
            17 -> (target as MyVoucherActivity).apply {
                onBackPressed()
            }
            18 -> (target as NotificationsActivity).apply {
                onBackPressed()
            }
            19 -> (target as OnBoardingActivity).apply {
                // The main screen starts first, then finishAffinity closes onboarding and the
                // activities below it in the task, so Back cannot return to onboarding.
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
            20 -> (target as ThankYouPageActivity).apply {
                // This uses the same flag pair as mode 15, so an existing MyVoucherActivity is
                // brought back and the screens above it are removed.
                val intent = Intent(mActivity, MyVoucherActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
            }
            21 -> (target as DeliveryDateInputActivity).apply {
                onBackPressed()
            }
            22 -> (target as ExactLocationActivity).apply {
                // The location goes back to the caller under the key "ExactResult"; setResult has
                // to come before finish for the result to be delivered.
                val returnIntent = Intent()
                returnIntent.putExtra("ExactResult", exactLocation)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            23 -> (target as SavedAddressesActivity).apply {
                onBackPressed()
            }
            24 -> (target as WebRedeemCreditsActivity).apply {
                finish()
            }
            25 -> (target as RewardsReferralActivity).apply {
                onBackPressed()
            }
            26 -> (target as ReferralPagerActivity).apply {
                finish()
            }
            28 -> (target as SearchActivity).apply {
                // Only non-blank text is cleared: "shoes" becomes empty, but "   " is left as it
                // is.
                if (!binding.searchInput.text.toString().isBlank()) {
                    binding.searchInput.setText("")
                }
            }
            else -> (target as SearchFilterFragment).apply {
                viewModel.apply {
                    // Filters are reset to Facets(null) before newSearch runs, so the new search
                    // uses the cleared criteria.
                    criteria.filters = Facets(null)
                    newSearch()
                }
            }
        }
    }

}
