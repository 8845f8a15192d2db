package app.profile

import app.model.Countries

/** The country's id as the profile screen reads it. */
val Countries.countryID: String get() = countryId
