package search3

import app.binding.DetailCardBinding

// The filter chip's names for item_filter_selectable's views.
val DetailCardBinding.contentLayout get() = parent
/**
 * The title goes in tvTitle and the subtitle in tvInfo; contentLayout is the view named parent.
 */
val DetailCardBinding.titleText get() = tvTitle
val DetailCardBinding.subtitleText get() = tvInfo
