/*
 * Declares abstract PopularSearch operations: list every row, or delete all.
 */
package app.deal

import app.base.ItemCallback
import app.model.PopularSearch

abstract class ListDao: ItemCallback<PopularSearch>() {

    abstract fun getAll(): ArrayList<PopularSearch>

    abstract fun deleteAll()
}
