/*
 * Declares abstract Category lookup and removal, both filtered by an Int kind.
 */
package app.deal

import app.base.ItemCallback
import app.model.Category

abstract class IntQueryDao: ItemCallback<Category>() {

    abstract fun getByKind(categoryKind: Int): ArrayList<Category>

    abstract fun deleteByKind(categoryKind: Int)
}
