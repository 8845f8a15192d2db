package app.listeners

import search3.SearchFilterFragment
import search3.SearchViewModel

// The names ViewClickListener's modes use for members that stand under other names.
val SearchFilterFragment.viewModel: SearchViewModel get() = getViewModel()
