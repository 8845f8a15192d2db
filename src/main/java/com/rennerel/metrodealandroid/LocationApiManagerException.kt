package com.rennerel.metrodealandroid

/** The error that app.location.LocationApiManager records and hands to its ErrorListener. */
class LocationApiManagerException(message: String) : Exception(message)
