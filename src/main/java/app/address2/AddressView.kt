/*
 * Declares the screen operations the address presenter drives: filling fields, switching
 * country-specific fields and loading, and submitting a valid form.
 */
package app.address2

import app.base.BaseView

interface AddressView : BaseView<AddressPresenter> {

  fun setStreetAddress(streetAddress: String)

  fun showThFields()

  fun hideThPostCode()

  fun showPhFields()

  fun hidePhPostCode()

  fun setMobile(mobile: String)

  fun setDistrict(district: String)

  fun showForm()

  fun hideLoading4()

  fun submitForm(
          address: AddressFormModel
  )
}
