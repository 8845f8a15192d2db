package app.location

/** Whether this is a beta build; requests send it as IsBeta. This build is the production one. */
object OneClickDeliveryDetails {
    val isBeta: Boolean = false
}
