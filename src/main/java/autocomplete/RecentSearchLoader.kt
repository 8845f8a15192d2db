/*
 * Loads every stored recent search into the repo's popularSearches list. Any failure comes back as
 * the return value, and null means success.
 */
package autocomplete

import com.rennerel.metrodealandroid.base.BaseException
import app.thankyou.DatabaseManager
import logging.Logger2

class RecentSearchLoader (
    val viewModel: AutocompleteRepo
) {
    suspend fun run(): Exception? {
        try {
            // Clearing first makes a reload replace the list rather than add to it.
            viewModel.popularSearches.clear()
            viewModel.popularSearches.addAll(
                (DatabaseManager.database
                    ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first"))
                    .recentSearchDao().getAll()
            )
        } catch (e: IllegalStateException) {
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
