/*
 * Shows the divider only while the observed bar is collapsed; every other state sets it to GONE,
 * which also frees its space.
 */
package app.profile

import android.view.View
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import common.AppBarStateChangeListener as PanelCallback

class PanelStateListener(val activity: EditProfileActivity) : PanelCallback(){
    override fun onStateChanged(state: State) {
        if(state == State.COLLAPSED){
            activity.binding.divider.visibility = View.VISIBLE
        }else{
            activity.binding.divider.visibility = View.GONE
        }
    }
}
