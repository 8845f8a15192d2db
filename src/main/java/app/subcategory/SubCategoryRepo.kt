/*
 * Holds the category id fixed at creation and the mutable list loaded for it, which the presenter
 * reads and replaces.
 */
package app.subcategory

import app.model.Category

class SubCategoryRepo(val categoryId: Int) {
    var categories: List<Category> = emptyList()
}
