package app.basket

import app.bottomsheet.PhoneChooserDialog
import app.bottomsheet.SearchResultAdapter
import app.myvouchers.MyVouchersPresenter
import autocomplete.AutocompletePresenter

// The names BasketClickListener's kinds use for members that stand under other names.
fun MyVouchersPresenter.onVoucherClicked(position: Int) = onItemClick(position)
/**
 * The position is passed to selectRecentSearch unchanged.
 */
fun AutocompletePresenter.onRecentSearchClicked(position: Int) = selectRecentSearch(position)
/** A picked number is called. */
val PhoneChooserDialog.PhoneChooserAdapter.onPhoneSelected: ((String) -> Unit)? get() = onCallClick
/**
 * A search-result click runs the country-selected callback.
 */
val SearchResultAdapter.SearchResultList.onResultClick get() = onCountrySelected
