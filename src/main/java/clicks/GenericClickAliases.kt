package clicks

import android.app.Activity
import android.content.Context
import app.bottomsheet.LocationFilterSheet
import app.bottomsheet.PriceFilterSheet
import app.bottomsheet.SortBottomSheet
import app.model.CartItem
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

// The names GenericClickListener's kinds use for members that stand under other names.
val Activity.context: Context get() = this
fun SortBottomSheet.ChoiceListener.onSortSelected(sheet: SortBottomSheet, choice: Int) = onChoiceSelected(sheet, choice)
fun PriceFilterSheet.FaqListener.onApply() = onFaqClick()
fun LocationFilterSheet.RemoveItemListener?.onLocationSelected(item: CartItem) { this?.onRemoveRequested(item) }
val DropDownPaymentDetailsLayout.isExpandable: ((DropDownPaymentDetailsLayout) -> Boolean)? get() = shouldHeaderToggle
val DropDownPaymentDetailsLayout.onToggle: ((DropDownPaymentDetailsLayout) -> Unit)? get() = onHeaderClick
val dealmap.DealMarkerData.lat: String get() = latitude
val dealmap.DealMarkerData.lng: String get() = longitude
