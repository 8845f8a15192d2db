/*
 * Maps each item kind to the lowercase name it is reported under.
 */
package app.analytics

enum class ItemKind {
    DEAL,
    CATEGORY,
    SPECIAL;

    fun kindName(): String {
        return when(this) {
            DEAL -> "deal"
            CATEGORY -> "category"
            SPECIAL -> "special"
        }
    }
}
