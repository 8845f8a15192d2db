package app.remote

/** The no-argument callback this adapter calls. */
private typealias OneClickDeliveryDetails = () -> Unit

/**
 * Adapts a Unit-taking function to a callback that takes no argument.
 */
class UnitCallbackAdapter(
    private val callback: OneClickDeliveryDetails
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        callback.invoke()
    }
}
