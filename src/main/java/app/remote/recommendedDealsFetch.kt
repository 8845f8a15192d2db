package app.remote

import app.thankyou.DatabaseManager
import kotlinx.coroutines.coroutineScope

suspend fun recommendedDealsFetch(dealId: Long): Any? = coroutineScope {
    // recommended deals are stored with the deal id prefixed by "99" as their type
    return@coroutineScope DatabaseManager.database.dealDao().getDealsByType(
        "99$dealId".toInt()
    )
}
