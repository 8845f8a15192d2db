package app.base

/**
 * The callback reports single items, whole lists and updates to an item already delivered.
 */
abstract class ItemCallback<T>() {
    abstract fun onItem(item: T)
    abstract fun onItems(items: List<T>)
    abstract fun onItemUpdated(item: T)
}
