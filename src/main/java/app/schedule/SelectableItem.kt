/*
 * Wraps a list value together with a mutable selection flag.
 */
package app.schedule

data class SelectableItem(val item: Any, var isSelected: Boolean = false)
