/*
 * Always returns a new TopDealsViewModel, whatever modelClass is requested.
 */
package sydatia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TopDealsViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TopDealsViewModel() as T
    }
}
