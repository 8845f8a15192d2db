/*
 * Supplies a MyVouchersViewModel to the view model provider, cast to the requested type.
 */
package app.myvouchers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyVouchersViewModelFactory(l: Long) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyVouchersViewModel() as T
    }
}
