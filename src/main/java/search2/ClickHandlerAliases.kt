package search2

import app.bottomsheet.CountryFilterSheet
import app.bottomsheet.GenderFilterSheet
import app.bottomsheet.FaqSheet
import app.bottomsheet.ChoiceBottomSheet
import com.rennerel.metrodealandroid.widgets.DropDownLayout

// The names ClickHandler's types use for members that stand under other names.
fun ChoiceBottomSheet.ChoiceListener.onOptionSelected(sheet: ChoiceBottomSheet, choice: Int) = onChoiceSelected(sheet, choice)
/**
 * onConfirm is the sheet's FAQ click.
 */
fun FaqSheet.FaqListener.onConfirm() = onFaqClick()
/**
 * Null when the section has no header click handler.
 */
val DropDownLayout.clickListener: ((DropDownLayout) -> Unit)? get() = onHeaderClick
/** Collapses an expanded section; toggle leaves a section without content as it is. */
fun DropDownLayout.collapse() { if (expanded) toggle() }
/**
 * Null when no listener is set; the chosen value arrives as a String.
 */
val CountryFilterSheet.onSelect: ((String) -> Unit)? get() = onCountrySelected
val GenderFilterSheet.onSelect: ((String) -> Unit)? get() = onGenderSelected
