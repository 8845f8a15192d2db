/*
 * Adds popular searches to the repo's recentSearches list, either from the local popular-search
 * table or from the remote loader, and returns any failure instead of throwing it.
 */
package autocomplete

import com.rennerel.metrodealandroid.base.BaseException
import app.thankyou.DatabaseManager
import app.thankyou.DateParser
import java.util.Date
import logging.Logger2
import remote.PopularSearchLoader as RemotePopularSearchLoader

class PopularSearchLoader(
    val lastLoadedDate: Date?,
    val viewModel: AutocompleteRepo
) {
    suspend fun run(): Exception? {
        try {
            // The local table is used only when a fetch date exists and DateParser.elapsedSince
            // gives less than 15. For example, a null date or a value of 20 goes to the remote
            // loader.
            if (lastLoadedDate != null && DateParser.elapsedSince(lastLoadedDate) < 15) {
                viewModel.recentSearches.addAll(
                    (DatabaseManager.database
                        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
                        .popularSearchDao().getAll()
                )
            } else {
                viewModel.recentSearches.addAll(
                    RemotePopularSearchLoader.load().await()
                )
            }
        } catch (e: IllegalStateException) {
            // Only the missing-database case is logged.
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
