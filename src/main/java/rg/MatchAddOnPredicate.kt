/*
 * Matches add-ons with the same id as the given one, and is used to remove a deselected add-on.
 */
package rg

import app.model.AddOn

internal class MatchAddOnPredicate(private val addOn: AddOn) : (AddOn) -> Boolean
{
	override fun invoke(searchAddOn: AddOn): Boolean
	{
		return searchAddOn.id == addOn.id
	}
}
