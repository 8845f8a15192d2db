/*
 * Shows the category load error, but only while the view is still active.
 */
package app.category

class CategoryErrorCallback(val presenter: CategoryPresenterImpl) : Function1<Exception?, Unit> {

  override fun invoke(e: Exception?) {
    if (!presenter.view.isActive()) {
      return
    }
    presenter.view.showLoadError()
  }

}
