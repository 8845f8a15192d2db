package app.model

/**
 * The home popups name Popups Popup and read its fields in lower case (url, image, countdown,
 * custom: see Popups).
 */
typealias Popup = Popups
