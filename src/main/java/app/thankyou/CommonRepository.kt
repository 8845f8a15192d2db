package app.thankyou

/**
 * The forgotten-password presenter's repository handle; no member of it is called.
 */
class CommonRepository
