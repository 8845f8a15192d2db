/*
 * Watches the repository's removal response for id. Status 0 posts a Failure with the server
 * message, the joined error list or a fallback text. Any other status refetches card info.
 */
package app.format

import androidx.lifecycle.viewModelScope
import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.result.Result

fun SavedPaymentsViewModel.removeCC(id: String) = viewModelScope.launch {
    launch {
        repository.observeLocationsMatching(id).collect { response ->
            handleResult(response) { info ->
                if(info.status == 0)
                    mutableState.value = Result.Failure(
                        info.message ?: info.error?.let { it.joinToString() } ?: "Server Error, try again later"
                    )
                else
                    fetchCardInfo()
            }
        }
    }
}
