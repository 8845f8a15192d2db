/*
 * Always builds a plain FavoriteViewModel, whatever class is requested, so the id passed in does
 * not reach the model.
 */
package favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FavoriteViewModelFactory(id: Long) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FavoriteViewModel() as T
    }

}
