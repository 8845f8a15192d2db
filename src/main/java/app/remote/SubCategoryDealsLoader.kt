/*
 * Downloads one page of deals for a category and product-category pair, stores them as subcategory
 * deals and summarizes the page. It builds a signed, timestamped header set and parses the
 * response's DealList. Each deal is tagged with both ids from model before the insert. The values
 * in CategoryCounts are summed into the returned total. The database must be initialized first, or
 * the call throws after the network request has finished.
 */
package app.remote

import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import app.location.SharedConfig
import app.model.Deal2
import util2.MapUtil
import app.thankyou.DealRepository
import logging.Logger2

class SubCategoryDealsLoader(
    private val repository: DealRepository,
    private val model: IntPair,
    private val pageNum: Int
) : suspend (CoroutineScope) -> ListPage {

    override suspend fun invoke(scope: CoroutineScope): ListPage = scope.load()

    suspend fun CoroutineScope.load(): ListPage {
        val api = RequestBuilderFactory.create(this)
        val currentTimeStamp = System.currentTimeMillis()
        val token = SignatureUtil.generate(
            currentTimeStamp.toString(),
            "timeStamp",
            currentTimeStamp.toString(),
            "TOKEN_SALT_PLACEHOLDER"
        )
        // The locale picks the CityID header: "ph" gives 14, "th" gives 1, and any other locale
        // falls back to 14, the same as "ph".
        val countryCode = SharedConfig.tracker.getLocale()
        val availableCityId = when (countryCode) {
            "ph" -> {
                "14"
            }
            "th" -> {
                "1"
            }
            else -> {
                "14"
            }
        }

        // The Limit header is fixed at 20 for every pageNum.
        api.headers = MapUtil.toMap(
            Pair(
                "TypeOfRequest",
                "GetDealsNew"
            ),
            Pair("TimeStamp", currentTimeStamp.toString()),
            Pair("Token", token),
            Pair("CityID", availableCityId),
            Pair("PageNum", pageNum.toString()),
            Pair("CategoryID", model.first.toString()),
            Pair("ProductCategoryID", model.second.toString()),
            Pair("Limit", "20")
        )

        val responseJson = api.loadSettings().await()

        // optJSONArray returns null when DealList is absent, so the loop treats that as no deals;
        // the null check only appears after the insert.
        var deals = responseJson.optJSONArray("DealList")
        val dealCategoryId = model.first
        val productCategoryId = model.second
        val deals2 = arrayListOf<Deal2>()
        for (i in 0 until (deals?.length() ?: 0)) {
            try {
                val dealJsonObj = deals?.getJSONObject(i) ?: continue
                // Each deal gets dealCategory from model.first, productCategory from model.second
                // and isSubcategory set to true, so stored rows carry the pair that fetched them.
                val deal = Deal2.DealJsonParser.fromJson(dealJsonObj).apply {
                    this.dealCategory = dealCategoryId
                    this.productCategory = productCategoryId
                    this.isSubcategory = true
                }
                deals2.add(deal)
            } catch (e: IllegalStateException) {
                Logger2.get().log(e)
            }
        }
        // Rows are added without deleting earlier ones. A null database throws here, after the
        // response has already been received.
        DatabaseManager.database?.dealDao()?.insertAll(deals2)
                ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")

        deals = responseJson.optJSONArray("DealList")
        // dealsSize is the raw DealList length, which includes entries that failed to parse, so it
        // can exceed the number inserted.
        val dealsSize = deals?.length() ?: 0

        // pageCount becomes -1 when Pages is absent.
        val pages = responseJson.optInt("Pages", -1)
        // loop through the category Total and add it up
        val categoryCounts = responseJson.optJSONObject("CategoryCounts")
        var categoryTotal = 0
        if (categoryCounts != null) {
            val keys = categoryCounts.keys()

            // look through json object
            while (keys.hasNext()) {
                // key value
                val key = keys.next()
                // A non-integer value counts as 0; for example, counts {a: 3, b: 5} give a total
                // of 8.
                categoryTotal = categoryTotal.plus(categoryCounts.optInt(key, 0))
            }
        }
        // perPage is left at its default of 0 in this summary.
        return ListPage(
                itemCount = dealsSize,
                pageCount = pages,
                categoryTotal = categoryTotal)
    }
}
