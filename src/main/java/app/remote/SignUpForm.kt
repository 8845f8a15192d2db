/*
 * Mutable email, password and locale for a sign-up, each starting empty.
 */
package app.remote

class SignUpForm {
    var email = ""
    var password = ""
    var locale = ""
}
