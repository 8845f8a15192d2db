package app.dalnerix.mygifts

import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.base.BaseException
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Performs the refresh of deals: resets pagination
 * and clears the locally stored gifts.
 *
 * @param viewModel The ViewModel that holds the paging state.
 */
class RefreshDealsJob(private val viewModel: MyGiftsViewModel) {

    /**
     * Returns the failure instead of throwing, so the UI callback always receives a result; null
     * means the paging state was reset and the stored gifts were deleted.
     */
    suspend operator fun invoke(): Exception? {
        return try {
            // ✅ Reset pagination state
            viewModel.pagingState.page = 1
            // A limit of -1 together with page 1 makes the next load start again from the first
            // page.
            viewModel.pagingState.pageLimit = -1

            // ✅ Clear the locally stored gifts
            DatabaseManager.database?.giftDao()?.deleteAll()
                ?: error("Call DatabaseManager.initialize(context) first")

            // Returning null means the refresh succeeded
            null
        } catch (e: IllegalStateException) {
            // Each caught exception is passed to Crashlytics (recordException) and then returned, so a failure is both
            // reported and handed to the caller.
            FirebaseCrashlytics.getInstance().recordException(e)
            e
        } catch (e: BaseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e
        }
    }
}
