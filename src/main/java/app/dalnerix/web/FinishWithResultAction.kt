/*
 * Finishes the hosting activity with RESULT_OK, so the screen that launched it sees a successful
 * outcome.
 */
package app.dalnerix.web

import android.app.Activity
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity

class FinishWithResultAction(val activity: DalnerixActivity) : (() -> Unit) {

    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

}
