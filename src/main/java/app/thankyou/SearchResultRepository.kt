/*
 * Parses search responses into TypesenseSearchResponse objects and stores their hits in the local
 * database. The class also implements three framework hooks: turning a binder into an
 * AssetModuleService, supplying a flag value and creating an instance from an InstanceContainer.
 * parseSearchResponse and cacheProducts live in the companion and keep no state. cacheProducts
 * accepts the parsed response and requires CheckoutPresenter.database to be set beforehand.
 */
package app.thankyou

import android.os.IBinder
import app.assetpacks.AssetModuleService
import app.assetpacks.AssetModuleServiceProxy
import app.assetpacks.AssetModuleServiceStub
import app.assetpacks.BinderInterfaceConverter
import app.components.InstanceContainer
import app.components.InstanceFactory
import app.flags.RepositoryFlagHolder
import app.flags.RepositoryFlags
import app.search.Facets
import app.search.SearchResultDeal
import app.search.TypesenseSearchResponse
import app.shared.IndexedState
import app.shared.SharedState
import app.util.getStringOrNull
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.rennerel.metrodealandroid.data.source.local.Database
import org.json.JSONException
import org.json.JSONObject

class SearchResultRepository : FlagValueSupplier, InstanceFactory, BinderInterfaceConverter {

    /**
     * A null binder yields null. If the binder lives in this process, queryLocalInterface returns
     * the local object for the descriptor, and it is used directly when it implements
     * AssetModuleService; otherwise calls go through an AssetModuleServiceProxy wrapping the
     * binder.
     */
    override fun asInterface(binder: IBinder?): Any? {
        @Suppress("UNUSED_VARIABLE")
        val marker = AssetModuleServiceStub.marker
        val service: AssetModuleService?
        if (binder == null) {
            service = null
        } else {
            val localInterface =
                binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService")
            service = if (localInterface is AssetModuleService) localInterface else AssetModuleServiceProxy(binder)
        }
        return service
    }

    /**
     * Throws ClassCastException if the holder's supplier returns something other than
     * RepositoryFlags.
     */
    override fun get(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val registeredFlags = FlagRegistry.flags
        return (RepositoryFlagHolder.instance.supplier.get() as RepositoryFlags).value()
    }

    /**
     * Delegates creation to AnalyticsConnectorRegistrar, passing the container through unchanged.
     */
    override fun create(container: InstanceContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    companion object {
        /**
         * INSTANCE, ALTERNATE and RESERVE are three separate objects of this class; the class
         * holds no fields of its own, so they behave alike.
         */
        @JvmField
        val INSTANCE = SearchResultRepository()

        @JvmField
        val SHARED_STATE = SharedState()

        @JvmField
        val INDEXED_STATE = IndexedState(0)

        @JvmField
        val ALTERNATE = SearchResultRepository()

        @JvmField
        val RESERVE = SearchResultRepository()

        /**
         * Facets, paging fields and per-hit fields are read with opt accessors or getStringOrNull,
         * so missing keys give defaults. Each hit, however, must be a JSON object with a string
         * id, or JSONException is thrown.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseSearchResponse(json: JSONObject): TypesenseSearchResponse {
            val response = TypesenseSearchResponse()
            // When Facets is absent, response.facets is left as TypesenseSearchResponse
            // initialises it.
            val facetsJson = json.optJSONObject("Facets")
            if (facetsJson != null) {
                val facets = Facets()
                // Each facet list is deduplicated through toSet, which keeps first-seen order:
                // category_name [Food, Spa, Food] becomes [Food, Spa]. A missing array gives an
                // empty list, never null, and the same steps repeat for price, sub_category and
                // city.
                val categoryNamesJson = facetsJson.optJSONArray("category_name")
                var categoryNames = ArrayList<String>()
                if (categoryNamesJson != null) {
                    val catNames = arrayListOf<String>()
                    for (i in 0 until categoryNamesJson.length()) {
                        val item = categoryNamesJson.optString(i)
                        if (item != null) {
                            catNames.add(item)
                        }
                    }
                    categoryNames = ArrayList(catNames.toSet())
                }
                facets.categoryNames = categoryNames
                val pricesJson = facetsJson.optJSONArray("price")
                var prices = ArrayList<String>()
                if (pricesJson != null) {
                    val allPrices = arrayListOf<String>()
                    for (i in 0 until pricesJson.length()) {
                        val item = pricesJson.optString(i)
                        if (item != null) {
                            allPrices.add(item)
                        }
                    }
                    prices = ArrayList(allPrices.toSet())
                }
                facets.price = prices
                val subCategoriesJson = facetsJson.optJSONArray("sub_category")
                var subCategories = ArrayList<String>()
                if (subCategoriesJson != null) {
                    val allSubCategories = arrayListOf<String>()
                    for (i in 0 until subCategoriesJson.length()) {
                        val item = subCategoriesJson.optString(i)
                        if (item != null) {
                            allSubCategories.add(item)
                        }
                    }
                    subCategories = ArrayList(allSubCategories.toSet())
                }
                facets.subCategory = subCategories
                val citiesJson = facetsJson.optJSONArray("city")
                var cities = ArrayList<String>()
                if (citiesJson != null) {
                    val allCities = arrayListOf<String>()
                    for (i in 0 until citiesJson.length()) {
                        val item = citiesJson.optString(i)
                        if (item != null) {
                            allCities.add(item)
                        }
                    }
                    cities = ArrayList(allCities.toSet())
                }
                facets.city = cities
                response.facets = facets
            }
            // optInt returns 0 for a missing or non-numeric key, so an absent Page reads as page
            // 0.
            response.page = json.optInt("Page")
            response.perPage = json.optInt("PerPage")
            response.pages = json.optInt("Pages")
            response.totalResults = json.optInt("TotalFound")

            val items = json.optJSONArray("Hits")
            // A missing Hits array gives an empty list, so response.hits is always assigned.
            val hits: List<SearchResultDeal> = if (items != null) {
                val hitsArray = arrayListOf<SearchResultDeal>()
                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)
                    // Only id is required. The title has &amp; replaced by &, so Fish &amp; Chips
                    // is stored as Fish & Chips.
                    val deal = SearchResultDeal(
                        id = item.getString("id"),
                        supplierName = getStringOrNull(key = "supplier_name",item),
                        categoryName = getStringOrNull(key = "category_name",item),
                        subCategory = getStringOrNull(key = "sub_category",item),
                        title = getStringOrNull(key = "title",item)?.replace("&amp;", "&"),
                        price = getStringOrNull(key = "price",item),
                        value = getStringOrNull(key = "value",item),
                        soldCount = getStringOrNull(key = "sold_count",item),
                        discount = getStringOrNull(key = "discount",item),
                        imageMid = getStringOrNull(key = "image_mid",item),
                        city = getStringOrNull(key = "city",item),
                        objectID = getStringOrNull(key = "objectID",item),
                        distance = getStringOrNull(key = "distance",item),
                        serviceMode = getStringOrNull(key = "service_mode",item),
                        supplierID = getStringOrNull(key = "supplier_id",item),
                        full_link = getStringOrNull(key = "full_link",item)
                    )
                    // end_date is parsed with the pattern yyyy-MM-dd HH:mm:ss; endDate stays unset
                    // when the key is missing.
                    val endDateStr = getStringOrNull(key = "end_date",item)
                    if (endDateStr != null) {
                        deal.endDate = DateParser.parseDate("yyyy-MM-dd HH:mm:ss", endDateStr)
                    }
                    val locations = item.optJSONArray("location")
                    if (locations != null) {
                        val allLocations = arrayListOf<String>()
                        for (i in 0 until locations.length()) {
                            val location = locations.optString(i)
                            if (location != null) {
                                allLocations.add(location)
                            }
                        }
                        // location is kept only when the array has exactly two entries; with one
                        // or three entries it stays unset.
                        if (allLocations.size == 2) {
                            deal.location = listOf(allLocations.first(), allLocations.last())
                        }
                    }
                    hitsArray.add(deal)
                }
                hitsArray
            } else {
                emptyList()
            }
            response.hits = hits
            return response
        }

        @JvmStatic
        fun cacheProducts(searchResponse: TypesenseSearchResponse) {
            val products = searchResponse.hits
            if (products != null) {
                val db: Database = CheckoutPresenter.database ?:
                throw IllegalStateException("Call DatabaseManager.initialize(context) first")
                db.dealDao().insertAll(products)
            }
        }
    }
}
