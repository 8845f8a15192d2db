/*
 * Holds the fields of a sign-up form as mutable strings, each empty by default.
 */
package app.remote

class RegistrationData(
    var email: String = "",
    var locale: String = "",
    var password: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var dateOfBirth: String = "",
    var phoneNumber: String = "",
)
