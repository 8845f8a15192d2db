/*
 * Untyped view holder wrapping a single-button row binding, adding no logic.
 */
package sectionheader

import app.binding.SingleButtonRowBinding
import app.ui.section.BaseViewHolder

class SectionHeaderViewHolder(binding: SingleButtonRowBinding) : BaseViewHolder<Any>(binding)
