/*
 * Renders each view-model Result while the fragment's view is at least STARTED, stopping
 * collection on stop and restarting it on start. Success renders and hides the progress bar,
 * Failure hides it and toasts the message, and Loading shows it.
 */
package app.format

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsFragment
import kotlinx.coroutines.flow.collect
import app.result.Result

suspend fun SavedPaymentsFragment.collectSavedPayments() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect { result ->
            when (result) {
                is Result.Success -> {
                    renderState(result.data as SavedPaymentsUiState)
                    binding!!.progressBar.visibility = View.GONE
                }
                is Result.Failure -> {
                    binding!!.progressBar.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        result.errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
                is Result.Loading -> {
                    binding!!.progressBar.visibility = View.VISIBLE
                    // Loading may carry earlier data, or null when a removal starts, so the last
                    // card stays visible under the spinner.
                    result.data?.let { renderState(it as SavedPaymentsUiState) }
                }
            }
        }
    }
}
