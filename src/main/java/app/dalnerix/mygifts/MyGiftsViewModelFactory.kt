/*
 * Ignores the requested class and always returns a new MyGiftsViewModel, cast to the caller's
 * type.
 */
package app.dalnerix.mygifts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyGiftsViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MyGiftsViewModel() as T
    }
}
