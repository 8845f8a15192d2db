/*
 * Holds a section header's title and an optional image string.
 */
package telvatix.ui

data class SectionHeaderItem(val title: String, val image: String = "")
