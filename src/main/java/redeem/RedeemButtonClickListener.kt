/*
 * Click handler for the redeem credits screen's buttons, each instance fixed to the one action
 * code it was built with; the paste case copies clipboard text into the code field.
 */
package redeem

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.rennerel.metrodealandroid.view.dalnerix.redeemcredits.RedeemCreditsActivity

internal class RedeemButtonClickListener(
    private val activity: RedeemCreditsActivity,
    private val action: Int,       // 0=close, 1=redeem info, other=paste
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            1 -> activity.showRedeemInfo()
            else -> {                                  // paste
                val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // Nothing happens when the clipboard service is missing or empty, or when its
                // first item has no text.
                if (cm?.hasPrimaryClip() == true) {
                    cm.primaryClip?.getItemAt(0)?.text?.let {
                        activity.binding.codeField.setText(it)
                    }
                }
            }
        }
    }
}
