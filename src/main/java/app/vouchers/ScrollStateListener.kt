package app.vouchers

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(val f: VouchersFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Expand the app bar once on the first fling, then stop listening
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            // Removed before expanding so that only the first settling scroll ever expands the app
            // bar.
            recyclerView.removeOnScrollListener(this)
            val binding = f.binding!!
            binding.appBar.setExpanded(true, true)
        }
    }
}
