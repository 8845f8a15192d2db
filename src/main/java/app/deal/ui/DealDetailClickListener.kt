/*
 * Handles clicks for the deal detail screen, with the kind passed at construction choosing the
 * action. BACK goes back and RETRY asks the presenter to reload. SHARE sends the presenter's share
 * text through a chooser and then logs a "share" analytics event. Any other kind opens
 * RallaLioActivity with the deal id. The same class therefore serves several buttons, each created
 * with its own kind.
 */
package app.deal.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.ItemKind
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.deal.locations.rallalio.RallaLioActivity

class DealDetailClickListener(
        val activity: DealDetailActivity,
        val kind: Int
) : View.OnClickListener {

    companion object {
        const val BACK = 0
        const val SHARE = 1
        const val RETRY = 2
    }

    override fun onClick(view: View?) {
        when (kind) {
            BACK -> activity.onBackPressed()
            SHARE -> {
                // Blank share text makes the click do nothing: there is no chooser and no
                // analytics event.
                if (activity.presenter.shareText().isNotBlank()) {
                    activity.startActivity(Intent.createChooser(
                            Intent().setAction("android.intent.action.SEND").apply {
                                // The calling package is put under both the androidx and the
                                // support-library key names, so a receiver reading either key
                                // finds it.
                                putExtra(
                                        "androidx.core.app.EXTRA_CALLING_PACKAGE",
                                        activity.packageName
                                )
                                putExtra(
                                        "android.support.v4.app.EXTRA_CALLING_PACKAGE",
                                        activity.packageName
                                )
                                // FLAG_ACTIVITY_NEW_DOCUMENT is set on the inner send intent that
                                // the chooser wraps.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                                var context = activity as Context?
                                var topActivity: Activity? = null

                                // Walks the ContextWrapper chain until it finds an Activity. When
                                // the starting context is itself an Activity, the loop stops on
                                // its first pass.
                                while (context is ContextWrapper) {
                                    if (context is Activity) {
                                        topActivity = context
                                        break
                                    }
                                    context = context.baseContext
                                }
                                // The calling-activity extras are added only when the walk found
                                // an Activity.
                                if (topActivity != null) {
                                    putExtra(
                                            "androidx.core.app.EXTRA_CALLING_ACTIVITY",
                                            topActivity.componentName
                                    )
                                    putExtra(
                                            "android.support.v4.app.EXTRA_CALLING_ACTIVITY",
                                            topActivity.componentName
                                    )
                                }

                                type = "text/plain"
                            }.apply {
                                // The second apply sets the text and the send action, and removes
                                // any EXTRA_STREAM, so only plain text is offered to the receiver.
                                putExtra(Intent.EXTRA_TEXT, activity.presenter.shareText() as CharSequence)
                                action = Intent.ACTION_SEND
                                removeExtra(Intent.EXTRA_STREAM)
                            },
                            activity.getString(R.string.share_via)
                    ))
                    // The event carries the DEAL item kind as content_type and the presenter's
                    // deal id as item_id. It is logged after the chooser is started.
                    val content = ItemKind.DEAL
                    val itemId = activity.presenter.getDealId()
                    logAnalyticsEvent(
                            Bundle().apply {
                                putString("content_type", content.value)
                                putLong("item_id", itemId)
                            }, "share"
                    )
                }
            }
            RETRY -> activity.presenter.reload()
            else -> {
                // The else branch catches every kind other than 0, 1 and 2.
                activity.startActivity(
                        Intent(
                                activity, RallaLioActivity::class.java
                        ).apply {
                            putExtra(
                                    "DEAL_ID", activity.presenter.getDealId()
                            )
                        }
                )
            }
        }
    }
}
