package app.dalnerix.thankyou

import app.binding.DalnerixCardBinding

/** The thank-you page paints the gift's picture on the card's image view. */
val DalnerixCardBinding.backgroundView get() = cardImage
