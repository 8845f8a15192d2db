package listeners

/** A screen whose retry button (ClickDispatcher 2) runs its last load again. */
interface Listener {
    /**
     * Takes no arguments, so the screen itself must keep what its last load was.
     */
    fun retry()
}
