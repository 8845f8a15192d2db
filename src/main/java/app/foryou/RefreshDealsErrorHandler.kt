/*
 * Invalidates the current paged list's data source so the list reloads, then passes the error to
 * onError. With no list yet, only onError runs.
 */
package app.foryou

class RefreshDealsErrorHandler(val viewModel: RecommendedDealsViewModel, val onError: (Exception) -> Unit) :
    (Exception) -> Unit {

        override fun invoke(error: Exception) {
                viewModel.deals.value?.run {
                        dataSource?.invalidate()
                }
                onError.invoke(error)
        }
}
