package review

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/** The context the Play in-app review is asked for (Play Core builds its client inside ReviewManagerFactory). */
class ReviewManagerClient(val context: Context)

/** Play Core's in-app review manager for the client's context. */
class InAppReviewManager(client: ReviewManagerClient) : ReviewManager by ReviewManagerFactory.create(client.context)
