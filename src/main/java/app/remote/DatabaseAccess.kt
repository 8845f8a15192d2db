package app.remote

import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.data.source.local.Database

// Fails until DatabaseManager.initialize(context) has been called.
internal val db: Database
    get() = DatabaseManager.database
        ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
