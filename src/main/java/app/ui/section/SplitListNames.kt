package app.ui.section

import app.binding.SplitListBinding

// The content holder's names for card_base_concat's views.
val SplitListBinding.recyclerView get() = recycler
/**
 * These only rename generated binding fields and add no behaviour.
 */
val SplitListBinding.contentLayout get() = llDynamic
