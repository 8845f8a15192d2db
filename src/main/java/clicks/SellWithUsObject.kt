/*
 * Holds the sell-with-us form values as mutable strings, all defaulting to empty. The click
 * listener builds one with apply and sets each field on it.
 */
package clicks

data class SellWithUsObject(
    var category: String = "",
    var businessName: String = "",
    var businessAddress: String = "",
    var name: String = "",
    var contactNumber: String = "",
    var emailAddress: String = "",
    var website: String = "",
    var message: String = "",
    var budget: String = "",
    var averagePrice: String = "",
    var averageDiscount: String = ""
)
