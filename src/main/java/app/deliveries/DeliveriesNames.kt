package app.deliveries

import app.location.SharedConfig
import com.rennerel.metrodealandroid.data.source.local.Database

// The names the deliveries code reads, each standing for the member it forwards to.

/** The stored delivery orders (the Dealivery table). */
internal fun Database.deliveryOrderDao() = dealiveryDao()

/** The signed-in session's access token; empty when there is none. */
internal fun SharedConfig.getSession(): String = tracker.getSession()
