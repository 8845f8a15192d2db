package util2

/** List look-ups that give null instead of throwing where the callers allow a missing item. */
object ListUtils {
    /**
     * A null list or an index out of range, negative included, gives null instead of throwing.
     */
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)
    /**
     * Unlike its neighbours, this throws NoSuchElementException on an empty list.
     */
    @JvmStatic fun <T> first(list: List<T>): T = list.first()
    @JvmStatic fun <T> firstOrNull(list: List<T>?): T? = list?.firstOrNull()
    @JvmStatic fun <T> lastOrNull(list: List<T>?): T? = list?.lastOrNull()
}
