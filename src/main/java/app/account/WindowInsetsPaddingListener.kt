/*
 * Sizes a top view on one of three fragments to the window's top system inset each time insets are
 * applied. The kind value picks the target: 0 is the account divider, 1 is the deal map toolbar,
 * and any other value is the vouchers toolbar and status bar.
 */
package app.account

import android.view.View
import android.view.WindowInsets
import app.base.BaseFragment
import dealmap.DealMapFragment
import app.vouchers.VouchersFragment
import app.vouchers.statusBar
import app.vouchers.toolbar
import dealmap.toolbar

class WindowInsetsPaddingListener(private val owner: BaseFragment, private val kind: Int) : View.OnApplyWindowInsetsListener {
	override fun onApplyWindowInsets(v: View?, insets: WindowInsets): WindowInsets {
		when (kind) {
			// The kind value must match the owner's real type, or the cast throws. The binding
			// must be non-null, so this holds only while the fragment's view exists.
			0 -> (owner as AccountFragment).binding!!.divider.layoutParams.apply {
				height = insets.systemWindowInsetTop
			}.let {
				// Assigning the params again makes the view request a new layout. Changing the
				// height field alone would not.
				owner.binding!!.divider.layoutParams = it
			}
			1 -> (owner as DealMapFragment).binding!!.toolbar.layoutParams.apply {
				height = insets.systemWindowInsetTop
			}.let {
				owner.binding!!.toolbar.layoutParams = it
			}
			else -> (owner as VouchersFragment).binding!!.run {
						toolbar.layoutParams.apply { height = insets.systemWindowInsetTop }.let {
							toolbar.layoutParams = it
						}
						statusBar.layoutParams.apply { height = insets.systemWindowInsetTop }.let {
							statusBar.layoutParams = it
						}
			}
		}
		// The insets are returned as received, not consumed.
		return insets
	}
}
