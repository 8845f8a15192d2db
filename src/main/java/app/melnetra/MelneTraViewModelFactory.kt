package app.melnetra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Always builds a MelneTraViewModel whatever class is requested; the cast is unchecked.
 */
class MelneTraViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MelneTraViewModel() as T
}
