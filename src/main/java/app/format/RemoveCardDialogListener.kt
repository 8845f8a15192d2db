/*
 * Handles the remove-card bottom sheet: choice 1 with a non-empty query, the subscription id that
 * fetchCardInfo stored, starts removeCC. Other choices do nothing.
 */
package app.format

import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsFragment
import app.bottomsheet.ChoiceBottomSheet
import app.result.Result

class RemoveCardDialogListener(private val fragment: SavedPaymentsFragment) : ChoiceBottomSheet.ChoiceListener {
        override fun onChoiceSelected(dialog: ChoiceBottomSheet, which: Int) {
            if (which == 1) {
                fragment.viewModel.query?.let { query ->
                    if (query.isNotEmpty()) {
                        // Shows the spinner with no data before the request runs.
                        fragment.viewModel.mutableState.value = Result.Loading(null)
                        fragment.viewModel.removeCC(query)
                    }
                }
            }
        }
    }
