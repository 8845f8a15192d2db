/*
 * Handles the end of a country lookup by showing on the view each country whose countryID equals
 * the given id, or the fallback country by name when the id is empty.
 */
package app.profile

import app.countries.GetCountriesRepo as CountryRepo
import kotlin.jvm.internal.Lambda as LambdaBase

class LocationResultCallback(val parent: ProfilePresenter, val results: CountryRepo, val province: String, val email: String) : LambdaBase<Unit>(1), Function1<Exception?, Unit>{
    override fun invoke(error: Exception?) {
        // If the view is no longer active, both the result and any error are dropped.
        if(parent.view.isActive()){
            if(error == null){
                // Each matching entry makes its own showLookupResult call, so duplicate entries
                // show more than once.
                results.countries.forEach { country ->
                    if(province.isNotEmpty()){
                        if(province.equals(country.countryID))
                            parent.view.showLookupResult(country, email)
                    }else{
                        // no id given: fall back to the Philippines
                        if(country.countryName.equals("Philippines", ignoreCase = true))
                            parent.view.showLookupResult(country, email)
                    }
                }
            }else{
                error.printStackTrace()
            }
        }
    }
}
