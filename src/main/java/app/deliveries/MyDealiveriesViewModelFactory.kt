/*
 * Builds a MyDealiveriesRepo for any requested modelClass, cast unchecked to T.
 */
package app.deliveries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyDealiveriesViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyDealiveriesRepo() as T
    }
}
