/*
 * Routes a click to one of two contact paths on the owning TrackingFragment, chosen by the fixed
 * action code given at construction.
 */
package app.tracking

import android.content.Intent
import android.net.Uri
import android.view.View
import logging.Logger2

class ActionClickListener(private val owner: TrackingFragment, private val action: Int):View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 dials the contact number; any other action contacts the merchant
        when(action){
            0     ->  {
                val contactNumber = owner.contactNumber
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$contactNumber")
                    owner.startActivity(intent)
                } catch (e: Exception) {
                    // Any exception while starting the dialer is logged and swallowed, so the
                    // click handler never throws.
                    Logger2.getInstance().recordException(e)
                }
            }
            else  ->  owner.presenter.contactMerchant()
        }
    }



}
