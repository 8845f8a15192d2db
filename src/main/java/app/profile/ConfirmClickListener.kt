/*
 * Runs the confirm button of a dialog, with the constructor's type choosing the action. A type of
 * 0 asks the EditProfileActivity presenter to change the deal location, and any other value saves
 * a non-empty address through the DealiveryInputActivity presenter.
 */
package app.profile

import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.EditText
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import com.rennerel.metrodealandroid.view.payment.dealiveryinput.DealiveryInputActivity

class ConfirmClickListener(val target: KeyEvent.Callback, val params: Any, val type: Int) : DialogInterface.OnClickListener{
    override fun onClick(p0: DialogInterface?, p1: Int) {
        when(type){
            0 -> changeDealLocation()
            else -> saveAddress()
        }
    }

    /**
     * Requires target to be an EditProfileActivity and params a String, or these casts throw
     * ClassCastException.
     */
    fun changeDealLocation(){
        target as EditProfileActivity
        params as String

        target.presenter.changeDealLocation(params)
    }

    fun saveAddress(){
        target as EditText
        params as DealiveryInputActivity

        DealiveryInputActivity.REQUEST_CODE.let {
            val text = target.text.toString()

            // An empty field saves nothing.
            if(text.isNotEmpty()){
                params.presenter.saveAddress(text)
            }
        }
    }
}
