/*
 * Sends a tapped account menu row, identified by a fixed index, to its destination screen. Indices
 * 0, 1 and 3 to 6 each start one activity. Index 2 goes through NewMainActivity.start to the
 * saved-payments destination instead of an explicit intent. Any other index opens the vouchers
 * screen.
 */
package app.account

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rennerel.metrodealandroid.ui.main.NewMainActivity
import com.rennerel.metrodealandroid.view.contactus.ContactUsActivity
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import com.rennerel.metrodealandroid.view.braretix.BrareTixActivity
import com.rennerel.metrodealandroid.view.login.LoginActivity
import com.rennerel.metrodealandroid.view.dalnerix.mymetrogifts.MyMetrogiftsActivity
import com.rennerel.metrodealandroid.view.mydealiveries.MyDealiveriesActivity
import com.rennerel.metrodealandroid.view.myvouchers.MyVoucherActivity

class MenuRouteClickListener(private val owner: AccountFragment, private val index: Int) : View.OnClickListener {
	override fun onClick(v: View) {
		when (index) {
			// currentActivity() must really be a FragmentActivity, or this cast throws
			// ClassCastException.
			0 -> (owner.currentActivity() as FragmentActivity).run { startActivity(Intent(this, LoginActivity::class.java)) }
			1 -> owner.startActivity(Intent(owner.activity, EditProfileActivity::class.java))
			2 -> NewMainActivity.start(owner.requireContext(), NewMainActivity.Destination.SAVED_PAYMENTS)
			3 -> owner.startActivity(Intent(owner.activity, MyDealiveriesActivity::class.java))
			4 -> owner.mActivity.run { startActivity(Intent(this, MyMetrogiftsActivity::class.java)) }
			5 -> owner.startActivity(Intent(owner.activity, BrareTixActivity::class.java))
			6 -> owner.startActivity(Intent(owner.activity, ContactUsActivity::class.java))
			else -> {
				owner.startActivity(Intent(owner.activity, MyVoucherActivity::class.java))
			}
		}
	}
}
