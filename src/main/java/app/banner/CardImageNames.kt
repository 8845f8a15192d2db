package app.banner

import app.binding.CardImageBinding

// The banner page's names for its card and image.
val CardImageBinding.cardView get() = cvImage
/**
 * These are renames only; no view is looked up here.
 */
val CardImageBinding.imageView get() = imgShow
