/*
 * Lets ViewModelProvider build a SubCategoryPageRepo with the given ids, which a no-argument
 * factory cannot do; the unchecked cast assumes modelClass is SubCategoryPageRepo.
 */
package app.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SubCategoryPageViewModelFactory(private val categoryId: Int, private val subCategoryId: Int)
    : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SubCategoryPageRepo(categoryId, subCategoryId) as T
}
