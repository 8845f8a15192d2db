package app.vouchers

import app.binding.VouchersBinding

// The names the home tab's listeners use for fragment_vouhers' views.

val VouchersBinding.toolbar get() = toolbarContainer
val VouchersBinding.statusBar get() = statusBarBackground
/**
 * piPopups is the indicator that PopupPageChangeListener moves.
 */
val VouchersBinding.dealsIndicator get() = piPopups
