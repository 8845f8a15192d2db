/*
 * Extension properties give the home tab's listeners fixed names for views of VouchersBinding,
 * mapped onto the binding's own fields or a lookup by id.
 */
package app.vouchers

import android.view.View
import app.binding.VouchersBinding
import com.rennerel.metrodealandroid.R

// The names the home tab's listeners use for fragment_vouhers' views.

/** The spacer atop the toolbar that takes the status bar's height, as the deal map's; the binding holds no field for it. */
val VouchersBinding.toolbar: View get() = root.findViewById(R.id.toolbar)
/**
 * The status bar view and the deals indicator are the binding's statusBarBackground and piPopups
 * under other names.
 */
val VouchersBinding.statusBar get() = statusBarBackground
val VouchersBinding.dealsIndicator get() = piPopups
