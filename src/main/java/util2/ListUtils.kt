package util2

/** Null-safe list lookups that several screens call. */
object ListUtils {
    @JvmStatic
    fun <T> getOrNull(position: Int, list: List<T>): T? = list.getOrNull(position)

    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
}
