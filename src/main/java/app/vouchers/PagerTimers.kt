package app.vouchers

import app.bottomsheet.PagerAutoScroll

/** The auto-scroll step that the timer has posted, under the name the home screen clears it by. */
val PagerAutoScroll.task: Runnable? get() = scrollTask

/** Restarts the popups' auto-scroll (after the app bar expands again). */
fun VouchersFragment.startPopupTimer() { popupsTimer?.start() }
