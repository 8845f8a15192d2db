package app.thankyou

/**
 * The repository the sub-category deal loads are handed. The loads read nothing from it:
 * they post the request and store the deals through DatabaseManager themselves.
 */
class DealRepository
