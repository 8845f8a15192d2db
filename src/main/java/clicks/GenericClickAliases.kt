/*
 * Each alias only reads or calls the member it stands for and holds no state of its own, so
 * behaviour and nullability are those of that member.
 */
package clicks

import android.app.Activity
import android.content.Context
import app.bottomsheet.RemoveCartItemSheet
import app.bottomsheet.FaqSheet
import app.bottomsheet.ChoiceBottomSheet
import app.model.CartItem
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

// The names GenericClickListener's kinds use for members that stand under other names.
val Activity.context: Context get() = this
fun ChoiceBottomSheet.ChoiceListener.onSortSelected(sheet: ChoiceBottomSheet, choice: Int) = onChoiceSelected(sheet, choice)
fun FaqSheet.FaqListener.onApply() = onFaqClick()
/**
 * Declared on a nullable listener: with no listener the call does nothing and no removal is
 * requested.
 */
fun RemoveCartItemSheet.RemoveItemListener?.onLocationSelected(item: CartItem) { this?.onRemoveRequested(item) }
/**
 * Both layout aliases hand back the stored function, possibly null, without calling it.
 */
val DropDownPaymentDetailsLayout.isExpandable: ((DropDownPaymentDetailsLayout) -> Boolean)? get() = shouldHeaderToggle
val DropDownPaymentDetailsLayout.onToggle: ((DropDownPaymentDetailsLayout) -> Unit)? get() = onHeaderClick
val dealmap.DealMarkerData.lat: String get() = latitude
val dealmap.DealMarkerData.lng: String get() = longitude
