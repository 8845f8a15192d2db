/*
 * Presenter contract for a search screen: run queries and open results by position.
 */
package search2

import app.base.Controllable

interface SearchPresenter : Controllable {
    fun search(query: String)
    fun openItem(position: Int)
}
