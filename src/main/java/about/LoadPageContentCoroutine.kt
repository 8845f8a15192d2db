/*
 * Fetches page content for a GetPageContentRepo in the background and returns any exception
 * instead of throwing it. loadPageContent stores the result in the repo's pageData, and load runs
 * it, then passes null or the error to a UI callback.
 */
package about

import app.remote.PageContentFetch
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoNetwork
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import logging.Logger2
import app.util.launchWithUiCallback

/**
 * Returns null on success. Host lookup and connection failures are logged and replaced by
 * NoNetwork, and other exceptions are logged and returned as they are.
 */
suspend fun loadPageContent(pageRequest: GetPageContentRepo): Exception? =
    try {
        pageRequest.pageData =
            GlobalScope.async {
                PageContentFetch(pageRequest.typeOfPageContent).fetch()
            }.await()

        null
    } catch (e: IllegalStateException) {
        Logger2.getInstance().leaveBreadCrumb(e)
        e
    } catch (e: UnknownHostException) {
        Logger2.getInstance().leaveBreadCrumb(e)
        NoNetwork("Can't access server")
    } catch (e: ConnectException) {
        Logger2.getInstance().leaveBreadCrumb(e)
        NoNetwork("Can't access server")
    } catch (e: BaseException) {
        Logger2.getInstance().leaveBreadCrumb(e)
        e
    } catch (e: Exception) {
        Logger2.getInstance().leaveBreadCrumb(e)
        e
    }

/**
 * Loads the page in the background; the callback gets null or the failure on the UI thread.
 */
fun GetPageContentRepo.load(callback: (Exception?) -> Unit) =
    GlobalScope.async { loadPageContent(this@load) }.launchWithUiCallback(callback)
