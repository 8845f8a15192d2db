package app.vouchers

/**
 * Runs after the deals table is cleared, so the paged list reloads from the now empty table.
 */
class SessionClearingCallback(private val repo: VouchersViewModel, private val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    public override fun invoke(exception: Exception?) {
        // invalidate the data source so the paged list reloads
        val list = repo.pagedDeals.getValue()
        // The list is null before the first page is delivered, so there is nothing to invalidate
        // yet.
        if (list != null) {
            list.getDataSource()?.invalidate()
        }
        callback(exception)
    }
}
