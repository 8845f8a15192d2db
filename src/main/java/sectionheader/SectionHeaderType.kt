/*
 * Style variants a section header can use, with DEFAULT as the item default.
 */
package sectionheader

enum class SectionHeaderType {
    DEFAULT,
    PLAIN,
    PLAIN_SMALL,
    SMALL_GRAY
}
