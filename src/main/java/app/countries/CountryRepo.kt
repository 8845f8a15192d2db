package app.countries

import app.model.Countries

/**
 * The country list for the country picker sheet: loads through GetCountriesRepo and hands the
 * loaded countries to the caller; a failed load hands over an empty list.
 */
class CountryRepo(email: String) {
    private val repo = GetCountriesRepo(email)

    fun loadCountries(onLoaded: (List<Countries>) -> Unit) {
        // The error itself is not passed on, so the caller cannot tell a failed load from an empty
        // country list.
        repo.loadCountries { error -> onLoaded(if (error == null) repo.countries else emptyList()) }
    }
}
