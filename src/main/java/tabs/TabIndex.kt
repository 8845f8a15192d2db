package tabs

/** The favourites screen's tab positions as ClickDispatcher compares them (1 = the first tab). */
object TabIndex {
    /**
     * Returns the position unchanged, so of(1) is 1, the first tab.
     */
    fun of(tab: Int): Int = tab
}
