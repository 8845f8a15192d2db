/*
 * Loads the next search page for a SearchBoundaryCallback. It copies the callback's page into the
 * model, rejects a blank keyword, awaits the background search and stores the reported page count
 * in lastPage. Any Exception is logged and swallowed, so callers never see a failure, and lastPage
 * stays unchanged when one occurs.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import logging.Logger2
import java.net.ConnectException
import java.net.UnknownHostException

internal suspend fun SearchBoundaryCallback.searchItemAtEnd() {
    try {
        val model = model
        model.page = page

        // A blank keyword throws into the IllegalStateException handler below, so no search is
        // started.
        if (model.keyword.isBlank()) {
            throw IllegalStateException("Keyword is blank")
        }

        val searchAction = GlobalScope.async { model.searchInBackground() }
        val listPage = searchAction.await()
        lastPage = listPage.pageCount
    }

    catch (e: IllegalStateException) {
        Logger2.getInstance().log(e)
    }

    catch (e: ConnectException) {
        Logger2.getInstance().log(e)
    }

    catch (e: UnknownHostException) {
        Logger2.getInstance().log(e)
    }

    catch (e: BaseException) {
        Logger2.getInstance().log(e)
    }

    catch (e: Exception) {
        Logger2.getInstance().log(e)
    }
}
