/*
 * Matches every add-on in the same category as the given one, and is used to clear a category
 * before a single-select add-on is added.
 */
package rg

import app.model.AddOn

internal class MatchAddOnIdPredicate(private val addOn: AddOn) : (AddOn) -> Boolean
{
	override fun invoke(
			searchAddOn: AddOn): Boolean
	{
		return searchAddOn.categoryId == addOn.categoryId
	}
}
