/*
 * Base class for entry sets that routes contains and remove through containsEntry and removeEntry,
 * which subclasses supply or override.
 */
package collections

internal abstract class MapEntrySetBase<E : Map.Entry<K, V>, K : Any, V : Any> : AbstractMutableSet<E>() {

    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean

    final override fun contains(element: E): Boolean = containsEntry(element)

    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        // By default this falls back to AbstractMutableSet removal after an unchecked cast.
        return super.remove(entry as E)
    }

    final override fun remove(element: E): Boolean = removeEntry(element)

}
