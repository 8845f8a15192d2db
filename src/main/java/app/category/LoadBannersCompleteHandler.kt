/*
 * Invalidates the current deals data source so paging builds a fresh one, then runs onComplete.
 */
package app.category

internal class LoadBannersCompleteHandler(private val repo: SubCategoryPageRepo, private val onComplete: Function0<Unit>) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        repo.pagedDeals.value?.dataSource?.invalidate()
        onComplete.invoke()
    }
}
