package sydatia

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoNetwork
import java.net.ConnectException
import java.net.UnknownHostException
import xa.f_2

suspend fun performDownloadCoroutine(
    viewModel: TopDealsViewModel,
    forceReload: Boolean
): Pair<Int, Exception?> {
    // Stays 0 when the fetch fails.
    var perPage = 0

    val error = try {
        val listPage = TopDealsViewModel.fetchPage(
            viewModel,
            viewModel.currentPage,
            forceReload
        ).await()
        perPage = listPage.perPage
        null
    } catch (excp: IllegalStateException) {
        f_2.a().b(excp)
        excp
    } catch (excp: UnknownHostException) {
        f_2.a().b(excp)
        NoNetwork("Can't access server")
    } catch (excp: ConnectException) {
        f_2.a().b(excp)
        NoNetwork("Can't access server")
    } catch (excp: BaseException) {
        f_2.a().b(excp)
        excp
    } catch (excp: java.lang.Exception) {
        f_2.a().b(excp)
        excp
    }

    return Pair(perPage, error)
}
