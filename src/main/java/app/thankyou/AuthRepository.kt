package app.thankyou

/**
 * The sign-in screens' auth repository handle: the presenter builds one and hands it to its retry
 * callbacks, which keep it; no member of it is called.
 */
class AuthRepository
