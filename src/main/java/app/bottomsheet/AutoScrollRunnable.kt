package app.bottomsheet

import app.base.BaseFragment

/**
 * One step of a pager's auto-scroll: moves the pager on by a page and posts itself again after the
 * interval, while the owner's tokens match and its fragment and pager still exist. The first call
 * (from start(), before running is set) only schedules the next step.
 */
class AutoScrollRunnable(private val owner: PagerAutoScroll) : Runnable {
    override fun run() {
        val pager = owner.viewPagerRef.get()
        // Returning here without reposting ends the chain for good: a changed token, a collected
        // pager or a dead fragment each stop it.
        if (owner.expectedToken != owner.currentToken || pager == null || !BaseFragment.isFragmentAlive(owner.fg)) return
        if (owner.running) pager.setCurrentItem(pager.currentItem + 1, true)
        owner.handler?.postDelayed(this, owner.intervalMillis)
    }
}
