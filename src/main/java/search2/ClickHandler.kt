/*
 * Routes clicks from many screens through one listener: the integer type picks a branch, and
 * target is cast to the class that branch expects before it is closed or its listener is notified.
 * Branches 0 and 2 to 4 call onBackPressed, 5 to 7 call finish, 11 to 15 only dismiss, and the
 * rest invoke a callback before dismissing or collapsing. A target of the wrong class for its type
 * throws ClassCastException only when clicked.
 */
package search2

import android.content.Intent
import android.view.View
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import com.rennerel.metrodealandroid.view.search.old.SearchActivity
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsInstructionsActivity
import com.rennerel.metrodealandroid.view.specials.sydatia.SydaTiaActivity
import com.rennerel.metrodealandroid.view.specials.evrovik.EvroVikActivity
import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity
import com.rennerel.metrodealandroid.view.viewmultiplephotos.ViewMultiplePhotosActivity
import com.rennerel.metrodealandroid.view.webview.WebViewActivity
import com.rennerel.metrodealandroid.widgets.DropDownLayout
import app.bottomsheet.ClearCartSheet
import app.bottomsheet.CountryFilterSheet
import app.bottomsheet.ClearedOosCartSheet
import app.bottomsheet.LocationOffSheet
import app.bottomsheet.GenderFilterSheet
import app.bottomsheet.MessageSheet
import app.bottomsheet.RemoveCartItemSheet
import app.bottomsheet.LoginSheet
import app.bottomsheet.LoginBottomSheet
import app.bottomsheet.FaqSheet
import app.bottomsheet.ChoiceBottomSheet
import search3.SearchFilterFragment

class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Matching is by exact value, so any type outside 0 to 18 falls to the else branch and its
        // target is treated as a GenderFilterSheet.
        when (type) {
            0 -> {
                (target as SearchActivity).onBackPressed()
            }
            1 -> {
                // Closes the fragment with a fade animation
                val fragment = target as SearchFilterFragment
                val transaction = fragment.parentFragmentManager.beginTransaction()
                // The two zeros mean no animation for the pop enter and exit, which apply only
                // when a back-stack pop reverses this transaction.
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0)
                transaction.remove(fragment)
                transaction.commit()
            }
            2 -> { // SellWithUsInstructionsActivity
                (target as SellWithUsInstructionsActivity).onBackPressed()
            }
            3 -> { // SydaTiaActivity
                (target as SydaTiaActivity).onBackPressed()
            }
            4 -> {
                (target as EvroVikActivity).onBackPressed()
            }
            5 -> {
                (target as SubCategoryActivity).finish()
            }
            6 -> {
                (target as ViewMultiplePhotosActivity).finish()
            }
            7 -> {
                (target as WebViewActivity).finish()
            }
            8 -> {
                val sheet = target as LocationOffSheet
                // A sheet that is no longer attached to an activity ignores the click entirely, so
                // the listener is not called and the sheet stays open.
                if (sheet.activity != null) {
                    sheet.listener?.onConfirm()
                    sheet.dismiss()
                }
            }
            9 -> {
                val sheet = target as ChoiceBottomSheet
                // The listener receives the sheet and the fixed index 2; the dismissal follows
                // whether or not a listener is set.
                sheet.listener?.onOptionSelected(sheet, 2)
                sheet.dismiss()
            }
            10 -> {
                val sheet = target as FaqSheet
                sheet.listener?.onConfirm()
                sheet.dismiss()
            }
            11 -> {
                (target as ClearCartSheet).dismiss()
            }
            12 -> {
                (target as ClearedOosCartSheet).dismiss()
            }
            13 -> {
                (target as MessageSheet).dismiss()
            }
            14 -> {
                (target as RemoveCartItemSheet).dismiss()
            }
            15 -> {
                (target as LoginSheet).dismiss()
            }
            16 -> {
                val sheet = target as LoginBottomSheet
                // The activity serves as the Intent's context; without it the click does nothing.
                if (sheet.activity != null) {
                    sheet.startActivity(Intent(sheet.activity, EditProfileActivity::class.java))
                    sheet.dismiss()
                }
            }
            17 -> {
                val layout = target as DropDownLayout
                // The callback sees the layout before it collapses.
                layout.clickListener?.invoke(layout)
                layout.collapse()
            }
            18 -> {
                val sheet = target as CountryFilterSheet
                // The selection is reported as the fixed string "ph" before the sheet closes.
                sheet.onSelect?.invoke("ph")
                sheet.dismiss()
            }
            else -> {
                val sheet = target as GenderFilterSheet
                // The selected value is the localized male string resource read through the sheet,
                // so it changes with the device language.
                sheet.onSelect?.invoke(sheet.getString(R.string.male))
                sheet.dismiss()
            }
        }
    }
}
