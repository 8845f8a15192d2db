package app.remote

import app.auth.PostApi
import app.thankyou.DatabaseManager
import app.util.md5Hex
import app.model.Deal2 as Deal
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends the search request, stores the returned deals locally and
 * returns the item, page and result counts of the response.
 */
suspend fun searchInBackground(params: SearchModel): ListPage {
    val contract = PostApi().apply {
        // Build headers
        val calendar = Calendar.getInstance()
        // The millisecond timestamp is sent as TimeStamp and also hashed with the salt into Token,
        // so both must come from this one reading.
        val time = calendar.time.time
        val searchParams = linkedMapOf(
            "TypeOfRequest" to "SearchRequest",
            "TimeStamp" to time.toString(),
            "Token" to md5Hex(
                "$time" + "YOUR_TOKEN_SALT"
            ),
        )

        // Add search-specific params
        searchParams["Keyword"] = params.keyword
        // The keys do not match the fields: categoryId goes out as CityID, minPrice as CategoryID,
        // maxPrice as ProductCategoryID and pageSize as DevicePlatform.
        searchParams["CityID"] = params.categoryId.toString()
        // A value of -1 means the parameter is left out of the request.
        if (params.minPrice != -1) {
            searchParams["CategoryID"] = params.minPrice.toString()
        }
        if (params.maxPrice != -1) {
            searchParams["ProductCategoryID"] = params.maxPrice.toString()
        }

        searchParams["DevicePlatform"] = params.pageSize.toString()
        searchParams["PageNum"] = params.page.toString()
        headers = searchParams
    }

    val json = contract.loadSettings().await() as JSONObject
    val dealArray = json.optJSONArray("DealList")
    val deals = ArrayList<Deal>()
    // If the response has no DealList, dealArray is null and no deals are read, as numItems below
    // treats that case as zero.
    for (i in 0 until (dealArray?.length() ?: 0)) {
        try {
            val map = dealArray.getJSONObject(i)
            val deal = Deal.DealJsonParser.fromJson(map)
            deal.isSearchResult = true
            deals.add(deal)
        } catch (exception: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
    DatabaseManager.getDatabase().dealDao().insertAll(deals)
    DatabaseManager.getDatabase().dealDao().flush()

    val dealArr = json.optJSONArray("DealList")
    val numItems = dealArr?.length() ?: 0
    // When the response has no Pages value, totalPages is -1.
    val totalPages = json.optInt("Pages", -1)
    // Sum the per-category counts, not the number of keys
    val categoryCountsObj = json.optJSONObject("CategoryCounts")
    var totalResults = 0
    if (categoryCountsObj != null) {
        val countKeys = categoryCountsObj.keys()
        while (countKeys.hasNext()) {
            totalResults += categoryCountsObj.optInt(countKeys.next(), 0)
        }
    }

    return ListPage(
        numItems = numItems,
        totalPages = totalPages,
        totalResults = totalResults
    )
}

/** The search as a coroutine block, as the search list's boundary callback launches it. */
fun SearchInBackgroundCoroutine(params: SearchModel): suspend CoroutineScope.() -> ListPage = { searchInBackground(params) }

@JvmName("searchInBackgroundExt")
suspend fun SearchModel.searchInBackground(): ListPage = searchInBackground(this)
