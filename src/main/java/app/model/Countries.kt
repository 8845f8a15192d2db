/*
 * Holds a country's id, name and status, all strings defaulting to empty.
 */
package app.model

data class Countries(var countryId: String = "",
                     var countryName: String = "",
                     var countryStatus: String = "")
