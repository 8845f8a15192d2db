/*
 * Opens the login bottom sheet on the hosting activity's fragment manager when invoked.
 */
package app.dalnerix.web

import app.bottomsheet.LoginSheet.LoginSheetLauncher as LoginSheet
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity

class ShowFragmentAction(private val activity: DalnerixActivity) : (() -> Unit) {

    override fun invoke() {
        LoginSheet.show(activity.supportFragmentManager)
    }

}
