/*
 * Shows and saves the account held in AppSession.session. start fills each field from the session.
 * saveProfile copies the session with the edited values and sends them in the background. Both
 * return without effect when no account is signed in. logout clears the session.
 */
package app.profile

import app.remote.SaveEditedUserTask
import app.remote.accountMap
import app.thankyou.AppSession
import app.thankyou.DateParser
import app.location.SharedConfig
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The profile screen's presenter: shows the signed-in account and saves the edited one through
 * EditUserInfo (SaveEditedUserTask), which replaces the stored account once the server accepts it.
 */
class ProfilePresenter(val view: EditProfileView) : EditProfilePresenter {

    /**
     * This runs at construction, so the view holds the presenter before any call to start.
     */
    init {
        view.showData(this)
    }

    override fun start() {
        val user = AppSession.session ?: return
        view.showFirstName(user.firstname)
        view.showLastName(user.lastname)
        view.showGender(user.gender)
        view.showEmail(user.email)
        view.showProvince(user.state)
        view.showCityMunicipality(user.city)
        view.showUnitNoStreetAddress(user.streetAddress)
        view.showContactNumber(user.mobile)
        view.showZipCode(user.zipCode)
        // A null country shows as an empty string.
        view.showCountry(user.country?.toString() ?: "")
    }

    override fun saveProfile(model: EditProfileModel) {
        val current = AppSession.session ?: return
        // A null birthdate, a null country or a non-numeric country id keeps the session's value;
        // for example, a countryID of "63" gives 63.
        val user = current.copy(
            firstname = model.firstName,
            lastname = model.lastName,
            birthdate = model.birthdate?.let { DateParser.format("yyyy-MM-dd", it) } ?: current.birthdate,
            gender = model.gender,
            state = model.province,
            city = model.cityMunicipality,
            streetAddress = model.unitNoStreetAddress,
            mobile = model.contactNumber,
            zipCode = model.zipCode,
            country = model.country?.countryID?.toIntOrNull() ?: current.country
        )
        view.showLoading5()
        // Account values that are null are sent as empty strings.
        val params = accountMap(user).mapValues { it.value ?: "" }
        GlobalScope.async { SaveEditedUserTask(params, user).saveUserEdits() }.launchWithUiCallback { error ->
            if (view.isActive()) {
                view.hideLoading6()
                if (error == null) view.showMessage("Profile saved.")
                else view.showError(error as? BaseException ?: BaseException(error))
            }
        }
    }

    override fun logout() {
        AppSession.session = null
        view.dismissDialog()
    }

    /**
     * The new deal location takes effect for the next sign-in: the session's locale is set to it
     * and the account signed out.
     */
    override fun changeDealLocation(session: String) {
        SharedConfig.session.setLocale(session)
        logout()
    }
}
