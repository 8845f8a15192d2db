/*
 * View holder over whichever of four row bindings is passed, taking the first non-null one in the
 * order row1, row2, row4, row3 for the root and for each child view.
 */
package sectionheader

import app.binding.ActionRowBinding3
import app.binding.ActionRowFourthBinding
import app.binding.ActionRowSecondBinding
import app.binding.ActionRowThirdBinding
import app.ui.section.BaseViewHolder

/**
 * At least one binding is required; if all are null, row3!! throws a NullPointerException.
 */
class SectionHeaderView(
    row1: ActionRowBinding3? = null,
    row2: ActionRowSecondBinding? = null,
    row4: ActionRowFourthBinding? = null,
    row3: ActionRowThirdBinding? = null,
    val labelRes: Int? = null
) : BaseViewHolder<SectionHeaderItem>(row1 ?: row2 ?: row4 ?: row3!!) {
    companion object {
        const val defaultFlags = 0
    }

    val titleView = row1?.titleText ?: row2?.titleText ?: row4?.titleText ?: row3?.titleText
    val subtitleView = row1?.subtitleText ?: row2?.subtitleText ?: row4?.subtitleText ?: row3?.subtitleText
    val actionButton =
        row1?.actionButton ?: row2?.actionButton ?: row4?.actionButton ?: row3?.actionButton
    val dividerView = row1?.divider ?: row2?.divider ?: row4?.divider ?: row3?.divider
    val container =   row1?.buttonRow ?: row2?.buttonRow ?: row4?.buttonRow ?: row3?.buttonRow
}
