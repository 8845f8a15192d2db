/*
 * Resets the deal pager and empties the stored deals so the list can be refetched from the start.
 * A failure comes back as the returned exception instead of being thrown.
 */
package app.foryou

import app.remote.clearDeals
import app.thankyou.DatabaseManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshDeals(viewModel: RecommendedDealsViewModel): Exception? {
        try {
                // The counters are reset before the clear, so any load after it starts again from
                // page 1 with maxPage back at -1.
                viewModel.dealsPager.page = 1
                viewModel.dealsPager.maxPage = -1
                val database = DatabaseManager.database ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
                database.run {
                        dealDao().clearDeals()
                }
        } catch (e: BaseException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return e
        } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return e
        } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return e
        }
        return null
}
