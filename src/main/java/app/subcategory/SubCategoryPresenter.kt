/*
 * Contract for the subcategory screen: load or set the category list, expose it, and react to a
 * selected page.
 */
package app.subcategory

import app.base.Controllable
import app.model.Category

interface SubCategoryPresenter : Controllable {
    val categories: List<Category>
    fun loadCategories(parentCategoryId: Int)
    fun setCategory(category: Category)
    fun onCategoryClicked(position: Int)
}
