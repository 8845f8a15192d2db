package pager

/** A pager whose next button (ClickDispatcher 1) moves it one page on. */
interface PagerListener {
    /**
     * Takes no target page; how far one page reaches is left to the pager.
     */
    fun onNext()
}
