package app.account

import app.bottomsheet.SortBottomSheet

class LogoutDialogListener(private val fragment: AccountFragment) : SortBottomSheet.ChoiceListener {
	/**
	 * Only choice 1 logs out; any other choice does nothing.
	 */
	override fun onChoiceSelected(dialog: SortBottomSheet, which: Int) {
		when (which) {
			1 -> fragment.presenter.logout()
		}
	}
}
