/*
 * Defines the actions the add-to-cart screen asks its presenter for: change quantity, save a note,
 * add to cart and toggle an add-on.
 */
package rg

import app.base.Controllable
import app.elderix.AdjustType
import app.model.AddOn

interface AddToCartPresenter : Controllable {

    fun adjustQuantity(adjust: AdjustType)

    fun addToCart()

    fun updateNote(note: String?)

    fun onAddOnClick(addOn: AddOn)
}
