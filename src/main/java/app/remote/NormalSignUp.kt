/*
 * Turns a RegistrationData model into the form fields for an email-and-password registration
 * request, throwing IllegalStateException when a required field is blank.
 */
package app.remote

import app.util.md5Hex
import app.util.nullIfBlank
import app.util.sha256Hex

object NormalSignUp {

    /**
     * @throws [IllegalStateException] if some required parameter is missing
     */
    fun buildNormalRegistrationParams(
        model: RegistrationData
    ): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()

        val email = model.email.nullIfBlank()
            ?: throw IllegalStateException("Email on request is empty")
        map["Email"] = email

        val password = model.password.nullIfBlank()
            ?: throw IllegalStateException("Password on request is empty")
        // Only the SHA-256 hex of the password is put in the map, never the plain text.
        map["Password"] = password.sha256Hex()

        val firstName = model.firstName.nullIfBlank()
            ?: throw IllegalStateException("First Name on request is empty")
        map["Firstname"] = firstName

        val lastName = model.lastName.nullIfBlank()
            ?: throw IllegalStateException("Last Name on request is empty")
        map["Lastname"] = lastName

        // Birth date and phone number are optional and are omitted when blank.
        if (!model.dateOfBirth.isNullOrBlank()) {
            map["DateOfBirth"] = model.dateOfBirth
        }

        if (!model.phoneNumber.isNullOrBlank()) {
            map["PhoneNumber"] = model.phoneNumber
        }

        val timeStamp = System.currentTimeMillis()
        // Token is the MD5 hex of the millisecond timestamp followed by a fixed string, and that
        // timestamp is also sent as TimeStamp.
        val token = "$timeStamp${"TOKEN_SALT_PLACEHOLDER"}".md5Hex()

        map["TypeOfRequest"] = "NormalRegistration"
        map["DevicePlatform"] = "4"
        map["TimeStamp"] = timeStamp.toString()
        map["Token"] = token

        return map
    }

}
