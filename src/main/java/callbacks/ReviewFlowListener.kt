package callbacks

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

/**
 * Launches the in-app review flow once the review request has finished; a failed request shows
 * nothing. [kind] names the screen that asked (6: the thank-you page).
 */
class ReviewFlowListener(
    val kind: Int,
    private val request: Task<ReviewInfo>,
    private val manager: ReviewManager,
    private val activity: Activity
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // request.result throws on an unsuccessful task, hence the check first. A failed request
        // launches nothing and reports nothing.
        if (request.isSuccessful) {
            manager.launchReviewFlow(activity, request.result)
        }
    }
}
