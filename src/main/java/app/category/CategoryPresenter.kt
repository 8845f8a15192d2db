/*
 * Presenter contract for a category page: reloading deals and handling a tap on a list position.
 */
package app.category

import app.base.Controllable

interface CategoryPresenter : Controllable {
  fun reload()
  fun onItemClick(position: Int)
}
