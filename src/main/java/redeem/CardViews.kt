package redeem

import app.binding.DalnerixCardBinding

/** The redeem page paints the redeemed gift's picture on the header card's image view. */
val DalnerixCardBinding.backgroundImage get() = cardImage
