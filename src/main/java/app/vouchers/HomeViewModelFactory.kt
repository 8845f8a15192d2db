/*
 * Supplies a new VouchersViewModel whatever model class is requested, through an unchecked cast.
 */
package app.vouchers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VouchersViewModel() as T
    }
}
