/*
 * Carries the profile fields that the edit screen sends to the presenter's saveProfile. Callers
 * build it by position, so arguments must follow the order of the twelve parameters. Strings
 * default to empty, and birthdate and country to null.
 */
package app.profile

import app.model.Countries
import java.util.Date

data class EditProfileModel(var firstName: String = "",
                            var lastName: String = "",
                            var birthdate: Date? = null,
                            var gender: String = "",
                            var province: String = "",
                            var cityMunicipality: String = "",
                            var unitNoStreetAddress: String = "",
                            var contactNumber: String = "",
                            var emailAddress: String = "",
                            var password: String = "",
                            var zipCode: String = "",
                            val country: Countries? = null)
