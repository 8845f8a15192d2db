package app.base

/**
 * The callback reports single items, whole lists and updates to an item already delivered.
 */
abstract class ItemCallback<T>() {
    // A DAO without a single-row insert of its own stores the item as a one-item list.
    open fun onItem(item: T) = onItems(listOf(item))
    abstract fun onItems(items: List<T>)
    // Only the DAOs whose table has an update statement override this.
    open fun onItemUpdated(item: T): Unit = throw UnsupportedOperationException("no update for this table")
}
