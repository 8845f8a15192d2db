/*
 * Dialog button handler that closes a screen chosen by the action code: 0 the delete-request
 * screen via its activity property, 1 the delivery input screen, any other code the delivery date
 * screen; the target must be that type or the cast throws.
 */
package app.deleteaccount

import android.content.DialogInterface
import app.base.BaseActivity
import com.rennerel.metrodealandroid.view.editprofile.deleteaccountrequest.DeleteAccountRequestActivity
import com.rennerel.metrodealandroid.view.payment.dealiveryinput.DealiveryInputActivity
import com.rennerel.metrodealandroid.view.payment.deliverydateinput.DeliveryDateInputActivity

class DeleteAccountDialogListener(private val target: BaseActivity, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 ->  (target as DeleteAccountRequestActivity).activity.finish()
            1 ->  (target as DealiveryInputActivity).finish()
            else ->  (target as DeliveryDateInputActivity).finish()
        }
    }
}
