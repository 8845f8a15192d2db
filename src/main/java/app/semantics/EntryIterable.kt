/*
 * Iterates the key/value entries of a private insertion-ordered map, in the order they were added.
 */
package app.semantics

class EntryIterable : Iterable<Map.Entry<Any, Any?>> {

    private val properties = LinkedHashMap<Any, Any?>()

    override fun iterator(): Iterator<Map.Entry<Any, Any?>> = properties.entries.iterator()
}
