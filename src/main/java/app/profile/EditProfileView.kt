/*
 * Operations the presenter calls on the edit-profile screen: filling each field, showing and
 * hiding loading, reporting errors, showing a looked-up country, and creating or dismissing a
 * dialog.
 */
package app.profile

import androidx.appcompat.app.AppCompatActivity
import app.model.Countries
import app.base.BaseView

interface EditProfileView : BaseView<EditProfilePresenter>{
    fun showFirstName(firstName: String)
    fun showLastName(lastName: String)
    fun showGender(gender: String)
    fun setGender(show: String)
    fun showEmail(email: String)
    fun showProvince(show: String)
    fun showCityMunicipality(email: String)
    fun showContactNumber(show: String)
    fun showCountry(show: String)
    fun showZipCode(show: String)
    fun showUnitNoStreetAddress(show: String)
    fun showLoading5()
    fun showError(show: String)
    fun hideLoading6()
    /**
     * Called by LocationResultCallback once for each country that matches the lookup.
     */
    fun showLookupResult(result: Countries, province: String)
    fun createDialog(): AppCompatActivity
    fun dismissDialog()
}
