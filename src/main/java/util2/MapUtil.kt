package util2

/** Builds the request header maps of the deal downloads, keeping the pairs' order. */
object MapUtil {
    /**
     * Insertion order is kept; a repeated key keeps its first position but takes the last value.
     */
    fun <K, V> toMap(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)

    fun <K, V> toLinkedHashMap(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> = linkedMapOf(*pairs)
}
