package app.model

/**
 * Returns the option of an [AddOn].
 */
object AddOnOptionSelector : (AddOn) -> String {
    /**
     * Used as a function value to pick the option text of an add-on.
     */
    override fun invoke(addOn: AddOn): String {
        return addOn.option
    }
}
