package util2

/** The empty list a presenter hands back when it has nothing of that kind to show. */
object EmptyList : List<Nothing> by emptyList()
