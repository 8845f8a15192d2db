/*
 * Routes a click to one of nineteen actions chosen by the integer kind, each casting target to the
 * type that action needs. The actions open activities, go back, pass choices to sheet listeners,
 * clear or confirm cart items through a detail activity's presenter, or dismiss sheets. Each
 * branch casts target without a check, so kind and target must be paired correctly or the click
 * throws ClassCastException. Any kind outside 0 to 17, negatives included, falls to the last
 * branch and dismisses a SoldOutRecommendDialog with state loss allowed. The clicked view itself
 * is never read.
 */
package clicks

import android.content.Intent
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.ui.main.NewMainActivity
import com.rennerel.metrodealandroid.view.login.LoginActivity
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsActivity
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import com.rennerel.metrodealandroid.view.specials.newdeals.NewDealsActivity
import com.rennerel.metrodealandroid.view.specials.melnetra.MelneTraActivity
import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity
import com.rennerel.metrodealandroid.widgets.DealMapSheetView
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout
import app.bottomsheet.ClearCartSheet
import app.bottomsheet.ConfirmSheet
import app.bottomsheet.CountryFilterSheet
import app.bottomsheet.ClearedOosCartSheet
import app.bottomsheet.GenderFilterSheet
import app.bottomsheet.RemoveCartItemSheet
import app.bottomsheet.LoginBottomSheet
import app.bottomsheet.LoginSheet
import app.bottomsheet.PendingItemSheet
import app.bottomsheet.FaqSheet
import app.bottomsheet.SoldOutRecommendDialog
import app.bottomsheet.ChoiceBottomSheet

class GenericClickListener(val kind: Int, val target: Any): View.OnClickListener {
    override fun onClick(v: View?)
    {
        // Example: kind 9 with a ConfirmSheet target only dismisses it, while kind 9 with any
        // other target throws on the cast.
        when(kind)
        {
            // The instructions activity is not finished here, so it stays on the back stack under
            // SellWithUsActivity.
            0 -> with(target as SellWithUsInstructionsActivity) { startActivity(Intent(this,
                SellWithUsActivity::class.java)) }
            1 -> with(target as SpecialDealsActivity) {onBackPressed()}
            2 -> with(target as NewDealsActivity) {onBackPressed()}
            3 -> with(target as MelneTraActivity) {onBackPressed()}
            // Starts NewMainActivity from the context the sub-category activity exposes, without
            // finishing the sub-category screen.
            4 -> with(target as SubCategoryActivity) {context.let { it.startActivity(Intent(it, NewMainActivity::class.java)) }}
            // Reports sort option 1 to the listener, if one is set, before calling dismiss.
            5 -> with(target as ChoiceBottomSheet) {listener?.onSortSelected(this, 1); dismiss()}
            // onApply is called only when a listener is set, but dismiss runs either way.
            6 -> with(target as FaqSheet) {listener?.onApply(); dismiss()}
            7 -> with(target as ClearCartSheet) {
                // With no host activity attached, nothing happens, not even dismiss.
                activity?.let { hostActivity ->
                    if (hostActivity is TelvaTixDetailActivity) {
                        // The cart is cleared only when the host is TelvaTixDetailActivity; dismiss
                        // runs for any host.
                        hostActivity.presenter.clearCart()
                    }
                    dismiss()
                }
            }
            8 -> with(target as ClearedOosCartSheet) {dismiss()}
            9 -> with(target as ConfirmSheet) {dismiss()}
            // The sheet's cartItem is handed to the listener before the sheet closes, so the
            // listener runs while the sheet is still shown.
            10 -> with(target as RemoveCartItemSheet) {listener.onLocationSelected(cartItem); dismiss()}
            11 -> with(target as LoginSheet) {
                // Opens login, then calls dismiss; both are skipped when no activity is attached.
                activity?.let { hostActivity ->
                    hostActivity.startActivity(Intent(hostActivity, LoginActivity::class.java))
                    dismiss()
                }
            }
            // Works like kind 7: the pending item is confirmed only on a TelvaTixDetailActivity
            // host, and without any host activity nothing happens, not even dismiss.
            12 -> with(target as PendingItemSheet) {
                activity?.let { hostActivity ->
                    if (hostActivity is TelvaTixDetailActivity)
                        hostActivity.presenter.confirmPendingItem()
                    dismiss()
                }
            }
            13 -> with(target as LoginBottomSheet) {dismiss()}
            14 -> with(target as DealMapSheetView){
                // With no model nothing is sent. With a model, its lat and lng are converted to
                // Double and passed as a LatLng to the directions callback, if one is set.
                model?.let { location ->
                    onGetDirectionListener?.let { it(LatLng(location.lat.toDouble(), location.lng.toDouble())) }
                }
            }
            15 -> with(target as DropDownPaymentDetailsLayout) {
                // A missing isExpandable predicate counts as not expandable. onToggle is told
                // before toggle() changes the layout's state.
                if (isExpandable?.invoke(this) == true) {
                    onToggle?.invoke(this)
                    toggle()
                }
            }
            // Passes the fixed code "th" as the selected country, then calls dismiss.
            16 -> with(target as CountryFilterSheet) {onCountrySelected?.invoke("th");dismiss()}
            // Sends the localized female string resource as the chosen gender, then dismisses.
            17 -> with(target as GenderFilterSheet) {onGenderSelected?.invoke(getString(R.string.female));dismiss()}
            else -> with(target as SoldOutRecommendDialog) {dismissAllowingStateLoss()}
        }
    }
}
