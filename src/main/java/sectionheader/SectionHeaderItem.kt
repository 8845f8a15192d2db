/*
 * Section header row data: title, optional subtitle, button label and action, divider flag and
 * style type.
 */
package sectionheader

data class SectionHeaderItem(
    val title: String,
    val subTitle: String? = null,
    val isBtnShown: Boolean = false,
    val btnTitle: String? = null,
    val showDivider: Boolean = false,
    val type: SectionHeaderType = SectionHeaderType.DEFAULT,
    val btnClick: (() -> Unit)? = null
)
