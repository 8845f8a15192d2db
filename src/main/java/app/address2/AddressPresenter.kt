/*
 * Declares the address presenter's two actions: prefilling the form and saving a submitted one.
 */
package app.address2

import app.base.Controllable

interface AddressPresenter : Controllable {

  fun loadAddress()

  fun saveAddress(form: AddressFormModel)
}
