package com.rennerel.metrodealandroid.view.deal.locations.rallalio

import app.model.Deal3

// The deal's map point, as the map screen reads it: x is the latitude, y the longitude.
val Deal3.xMap: String get() = latitude
val Deal3.yMap: String get() = longitude
