package app.base

/**
 * The callback reports single items, whole lists and updates to an item already delivered.
 */
abstract class ItemCallback<T>() {
    // A DAO without a single-row insert of its own stores the item as a one-item list.
    open fun onItem(item: T) = onItems(listOf(item))
    // A DAO without a list insert of its own stores the items one by one through insert.
    open fun onItems(items: List<T>) { for (item in items) insert(item) }
    // Only the DAOs whose table has an update statement override this.
    open fun onItemUpdated(item: T): Unit = throw UnsupportedOperationException("no update for this table")
    // The DAOs' own names for the single-row writes; callers use these or onItem/onItemUpdated.
    @Suppress("UNCHECKED_CAST")
    open fun insert(item: Any?) = onItem(item as T)
    @Suppress("UNCHECKED_CAST")
    open fun update(item: Any?) = onItemUpdated(item as T)
}
