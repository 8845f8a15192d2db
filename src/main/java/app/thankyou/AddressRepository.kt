package app.thankyou

/**
 * The repository the saved-address calls are handed (SavedAddressesFetch, SaveAddressCoroutine).
 * The calls read nothing from it: they post their request themselves.
 */
class AddressRepository
