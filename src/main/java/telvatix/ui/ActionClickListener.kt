/*
 * Handles taps on the deal detail screen for one of two action codes fixed at construction. Code 0
 * shares the presenter's branch name as plain text through a system chooser, and it does nothing
 * when that name is blank. Any other code flips the activity's description expansion state. The
 * share path builds the intent, tags it with the caller's package and activity, and only then
 * wraps it in the chooser.
 */
package telvatix.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import app.callback.IntentUtils
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity

class ActionClickListener(private val activity: TelvaTixDetailActivity,
                          private val action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 -> {
                    if(!activity.presenter.getBranchName().isBlank()){
                        var shareIntent = Intent().setAction(Intent.ACTION_SEND)
                        // The calling package is stored under both the androidx key and the older
                        // support-library key, so a receiver reading either one finds the caller.
                        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.packageName)
                        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.packageName)
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        // The given activity is itself an Activity, so the lookup returns it on
                        // the first step. The extras below are skipped only when null comes back.
                        val parentActivity: Activity? = findActivity(activity)
                        if (parentActivity != null) {
                            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", parentActivity.componentName)
                            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", parentActivity.componentName)
                        }
                        shareIntent.type = "text/plain"
                        val title = activity.getString(R.string.share_via)

                        val shareText = activity.presenter.getBranchName()
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText as CharSequence?)

                        shareIntent.action = Intent.ACTION_SEND
                        // Dropping any stream extra leaves the shared payload as text only.
                        shareIntent.removeExtra(Intent.EXTRA_STREAM)
                        IntentUtils.secure(shareIntent)

                        // Create an intent to show the share dialog
                        shareIntent = Intent.createChooser(shareIntent, title)
                        activity.startActivity(shareIntent)

                    }
            }
            else -> {
                     activity.setDescriptionExpanded(!activity.descriptionExpanded)
            }
        }
    }

    // Walks the wrapper chain until an Activity is found
    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
