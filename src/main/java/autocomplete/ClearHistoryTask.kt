/*
 * Deletes every stored recent search, then reloads the recent-search table into the repo's
 * popularSearches list so that list shows the emptied table. A failure is returned rather than
 * thrown, and null means success.
 */
package autocomplete

import com.rennerel.metrodealandroid.base.BaseException
import app.thankyou.DatabaseManager
import logging.Logger2

class ClearHistoryTask(
    val viewModel: AutocompleteRepo
) {
    suspend fun run(): Exception? {
        try {
            (DatabaseManager.database
                ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
                .recentSearchDao().deleteAll()
            viewModel.popularSearches.clear()
            viewModel.popularSearches.addAll(
                (DatabaseManager.database
                    ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
                    .recentSearchDao().getAll()
            )
        } catch (e: IllegalStateException) {
            // Only the missing-database case is recorded to Logger2. BaseException and other
            // exceptions are returned without logging.
            Logger2.getInstance().record(e)
            return e
        } catch (e: BaseException) {
            return e
        } catch (e: Exception) {
            return e
        }
        return null
    }
}
