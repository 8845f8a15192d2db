/*
 * Prefills the address form from the session user, shows the fields for the session's country, and
 * checks a submitted form before passing it back to the view. The country is read from the stored
 * locale when the presenter is built. The constructor registers the presenter with the view
 * through showData.
 */
package app.address2

import app.location.SharedConfig
import app.thankyou.AppSession
import com.rennerel.metrodealandroid.base.AllFieldRequired

class AddressPresenterImpl(
        private val view: AddressView
) : AddressPresenter {

  /**
   * Read once at construction, so a later locale change is not seen by this presenter.
   */
  private var country = SharedConfig.session.country

  init {
    view.showData(this)
  }

  override fun loadAddress() {
    // The street address field is filled from the user's city, and the district from the user's
    // streetAddress; a null user leaves all three fields empty.
    view.setStreetAddress(AppSession.user?.city ?: "")
    view.setMobile(AppSession.user?.mobile ?: "")
    view.setDistrict(AppSession.user?.streetAddress ?: "")

    view.showForm()
    view.hideLoading4()
    // Only "ph" and "th" get their own fields; any other country keeps the form as already shown.
    when {
      country == "ph" -> {
        view.showPhFields()
        view.hidePhPostCode()
        view.showForm()
        view.hideLoading4()
      }
      country == "th" -> {
        view.showThFields()
        view.hideThPostCode()
        view.showForm()
        view.hideLoading4()
      }
    }
  }

  override fun saveAddress(form: AddressFormModel) {
    // For "th" only the district is required: the form has no post code field (hideThPostCode)
    val isValid = if (country == "th") {
      form.district.isNotBlank()
    } else {
      // Other countries need street address, city and mobile to be non-blank; district and post
      // code are not checked.
      form.streetAddress.isNotBlank()
              && form.city.isNotBlank()
              && form.mobile.isNotBlank()
    }

    if (isValid) {
      form.locale = form.locale
      view.submitForm(form)
    } else {
      view.showError(AllFieldRequired("Please fill up all fields"))
    }
  }

}

/** The session's country is its stored locale ("ph", "th"). */
private val app.data.AppPrefs.country: String get() = getLocale()
