/*
 * Builds a Countries model from the element at a given index of a JSON array, copying three string
 * fields by their JSON keys.
 */
package app.remote

import app.model.Countries
import org.json.JSONArray
import org.json.JSONObject

object CountryParser {
    private fun JSONObject.toCountries(): Countries = Countries().also {
        it.countryId = optString("CountryID")
        it.countryName = optString("CountryName")
        it.countryStatus = optString("CountryStatus")
    }

    fun parseCountry(i: Int, countriesArray: JSONArray): Countries {
        return (countriesArray.get(i) as JSONObject?)?.toCountries() ?: Countries()
    }
}
