package search2

import app.bottomsheet.CountryFilterSheet
import app.bottomsheet.GenderFilterSheet
import app.bottomsheet.PriceFilterSheet
import app.bottomsheet.SortBottomSheet
import com.rennerel.metrodealandroid.widgets.DropDownLayout

// The names ClickHandler's types use for members that stand under other names.
fun SortBottomSheet.ChoiceListener.onOptionSelected(sheet: SortBottomSheet, choice: Int) = onChoiceSelected(sheet, choice)
fun PriceFilterSheet.FaqListener.onConfirm() = onFaqClick()
val DropDownLayout.clickListener: ((DropDownLayout) -> Unit)? get() = onHeaderClick
/** Collapses an expanded section; toggle leaves a section without content as it is. */
fun DropDownLayout.collapse() { if (expanded) toggle() }
val CountryFilterSheet.onSelect: ((String) -> Unit)? get() = onCountrySelected
val GenderFilterSheet.onSelect: ((String) -> Unit)? get() = onGenderSelected
