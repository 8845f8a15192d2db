package app.thankyou

/**
 * The repository the sub-category deal loads are handed (SubCategoryDealsLoader names it
 * DealRepository, SubCategoryDealsLoadCoroutine DealsRepository). The loads read nothing from it:
 * they post the request and store the deals through DatabaseManager themselves.
 */
class ThankYouRepository
