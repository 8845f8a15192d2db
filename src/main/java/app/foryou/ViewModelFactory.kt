/*
 * Returns a RecommendedDealsViewModel for any requested class. Because the cast is unchecked, only
 * that class may be requested.
 */
package app.foryou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return RecommendedDealsViewModel() as T
        }
}
