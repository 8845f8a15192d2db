package app.location

/** Whether this is a beta build; requests send it as IsBeta. This build is the production one. */
object BetaFlag {
    /**
     * Fixed at false, so every request sends IsBeta as false.
     */
    val isBeta: Boolean = false
}
