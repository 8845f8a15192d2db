package util2

/** The first entry that is not empty, or null when there is none. */
fun List<String>.firstNonEmpty(): String? = firstOrNull { it.isNotEmpty() }
