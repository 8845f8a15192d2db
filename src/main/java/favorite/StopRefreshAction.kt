/*
 * When invoked, sets the fragment presenter's refreshing flag to false.
 */
package favorite

class StopRefreshAction(private val fragment: FavoriteFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.setRefreshing(false)
    }
}
