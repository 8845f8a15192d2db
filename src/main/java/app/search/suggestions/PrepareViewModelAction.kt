/*
 * Binds the fragment's view to the view model's UI state. While the view lifecycle is at least
 * started, the state flow is collected, and each result drives the progress bar, the rendered
 * content or an error toast. Collection is cancelled when the view drops below started and begins
 * again when it returns.
 */
package app.search.suggestions

import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.result.Result

import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsFragment

import kotlinx.coroutines.flow.FlowCollector

class PrepareViewModelAction(
    private val fragment: SearchSuggestionsFragment
) {

    /**
     * Suspends the calling coroutine until the view lifecycle is destroyed.
     */
    suspend operator fun invoke() = with(fragment) {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveUiStateAction(fragment)()
        }
    }

    class ObserveUiStateAction(
        private val fragment: SearchSuggestionsFragment
    ) {

        suspend operator fun invoke() {
            fragment.viewModel.value.uiState.collect(
                UiStateCollector(fragment)
            )
        }

        class UiStateCollector(
            private val fragment: SearchSuggestionsFragment
        ) : FlowCollector<Result<SearchSuggestionsUiState>> {

            override suspend fun emit(value: Result<SearchSuggestionsUiState>) {
                when (value) {
                    is Result.Loading ->
                        fragment.binding!!.run {
                            progressBar.visibility = View.VISIBLE
                            // A loading result may carry earlier data, which is rendered while the
                            // spinner shows.
                            value.data?.let(fragment::renderState)
                        }
                    is Result.Success -> {
                        fragment.renderState(value.data)
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }
                    is Result.Failure -> with(fragment) {
                        // A failure hides the spinner but leaves the last rendered content in
                        // place.
                        binding!!.progressBar.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            value.errorMessage,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
