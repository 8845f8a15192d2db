package app.thankyou

/**
 * Holds the country a sign-up made during a Google or Facebook sign-in is for.
 */
class SignUpHelper {
    /**
     * Starts empty until a sign-in assigns the country.
     */
    var locale: String = ""
}
