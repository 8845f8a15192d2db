/*
 * Flips the adapter's expanded flag and refreshes every row to match.
 */
package ye

class ToggleExpandedAction(private val adapter: FlowingWordsAdapter<Any>) : () -> Unit {
    override fun invoke() {
        adapter.expanded = !adapter.expanded
        adapter.notifyDataSetChanged()
    }
}
