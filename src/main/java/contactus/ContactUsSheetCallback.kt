/*
 * Shows the sheet content only while the app bar reports COLLAPSED and hides it for every other
 * state. Visibility is set on the activity's binding each time the state changes.
 */
package contactus

import android.view.View
import common.AppBarStateChangeListener as CollapseStateListener
import com.rennerel.metrodealandroid.view.contactus.ContactUsActivity

class ContactUsSheetCallback(private val activity: ContactUsActivity) : CollapseStateListener() {

    override fun onStateChanged(state: CollapseStateListener.State) {
        if (state == CollapseStateListener.State.COLLAPSED){
            activity.binding.sheetContent.visibility = View.VISIBLE
        }else{
            activity.binding.sheetContent.visibility = View.GONE
        }
    }
}
