package repository

/** The credits store the deep-link presenter holds; routing a link reads nothing from it. */
class RedeemCreditsRepository
