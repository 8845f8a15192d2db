/*
 * Modifier element contract exposing an integer id and its entries.
 */
package app.semantics

import modifier.ModifierElement

interface Identifiable : ModifierElement {
    fun getEntries(): EntryIterable
    val id: Int
}
