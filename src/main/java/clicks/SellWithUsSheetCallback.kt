/*
 * Shows the activity's divider only while the app bar state is COLLAPSED. Every other state sets
 * it to GONE, so it takes no layout space.
 */
package clicks

import android.view.View
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsActivity
import common.AppBarStateChangeListener as SheetCallback

class SellWithUsSheetCallback(val activity: SellWithUsActivity): SheetCallback() {
    override fun onStateChanged(state: SheetCallback.State) {
        if(state == State.COLLAPSED)
            activity.binding.divider.visibility = View.VISIBLE
        else
            activity.binding.divider.visibility = View.GONE
    }
}
