/*
 * Calls the presenter's logout when the sheet reports choice 1 and ignores every other choice.
 */
package app.account

import app.bottomsheet.ChoiceBottomSheet

class LogoutDialogListener(private val fragment: AccountFragment) : ChoiceBottomSheet.ChoiceListener {
	override fun onChoiceSelected(dialog: ChoiceBottomSheet, which: Int) {
		when (which) {
			1 -> fragment.presenter.logout()
		}
	}
}
