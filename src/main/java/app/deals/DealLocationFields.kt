package app.deals

import app.model.DealLocation

/** The deal a location belongs to, under the name the location list's presenter uses. */
internal val DealLocation.itemId: Long get() = dealId
