package app.signup

/** A callback that receives the error of a failed request. */
typealias ResultCallback = (Exception) -> Unit
