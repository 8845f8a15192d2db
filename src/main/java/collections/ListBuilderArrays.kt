/*
 * Array helpers for list storage whose unused slots hold null, even though the element type is not
 * nullable.
 */
package collections

@Suppress("UNCHECKED_CAST")
internal fun <E> arrayOfUninitializedElements(capacity: Int): Array<E> {
    require(capacity >= 0) { "capacity must be non-negative." }
    return arrayOfNulls<Any>(capacity) as Array<E>
}

@Suppress("UNCHECKED_CAST")
internal fun <E> Array<E>.copyOfUninitializedElements(newSize: Int): Array<E> {
    // Growing pads the new slots with nulls; shrinking drops the tail.
    return copyOf(newSize) as Array<E>
}

@Suppress("UNCHECKED_CAST")
internal fun <E> Array<E>.resetRange(fromIndex: Int, toIndex: Int) {
    // The range is half-open: fromIndex is cleared, toIndex is not.
    for (index in fromIndex until toIndex) this[index] = null as E
}
