package app.thankyou

import app.search.Facets
import app.search.SearchResultDeal
import app.search.TypesenseSearchResponse
import app.util.getStringOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Typesense search reply as the search list reads it, and its hits stored as the rows the
 * search result list pages through (SearchResultDeal).
 */
object TypesenseResponseMapper {

    /**
     * Missing Facets leave facets unset, missing paging numbers give 0 and missing Hits an empty
     * list; a hit without "id" throws. Facet values keep their first occurrence only.
     */
    fun toResponse(json: JSONObject): TypesenseSearchResponse {
        val response = TypesenseSearchResponse()
        // Facets stay unset unless the reply has a Facets object; a missing facet list inside it
        // becomes an empty list.
        json.optJSONObject("Facets")?.let { f ->
            response.facets = Facets(
                categoryNames = distinct(f.optJSONArray("category_name")),
                price = distinct(f.optJSONArray("price")),
                subCategory = distinct(f.optJSONArray("sub_category")),
                city = distinct(f.optJSONArray("city"))
            )
        }
        // optInt gives 0 both for an absent and for a non-numeric paging field.
        response.page = json.optInt("Page")
        response.perPage = json.optInt("PerPage")
        response.pages = json.optInt("Pages")
        response.totalResults = json.optInt("TotalFound")
        val items = json.optJSONArray("Hits") ?: JSONArray()
        // getJSONObject throws on a hit that is not an object, which fails the whole reply.
        response.hits = (0 until items.length()).map { i -> toDeal(items.getJSONObject(i)) }
        return response
    }

    /** The hits of a page are added to the stored search results. */
    fun save(response: TypesenseSearchResponse) {
        // A response whose hits were never set stores nothing.
        DatabaseManager.database.searchResultDao().onItems(response.hits.orEmpty())
    }

    /**
     * toSet keeps the first occurrence in order: ["A","B","A"] gives ["A","B"]. A null array gives
     * an empty range, so array!! is never reached.
     */
    private fun distinct(array: JSONArray?): ArrayList<String> =
        ArrayList((0 until (array?.length() ?: 0)).map { array!!.optString(it) }.toSet())

    private fun toDeal(item: JSONObject): SearchResultDeal {
        val locations = item.optJSONArray("location")
        // Only a location array of exactly two entries becomes a pair; any other length gives
        // null.
        val location = if (locations != null && locations.length() == 2) listOf(locations.optString(0), locations.optString(1)) else null
        // The arguments are positional and must follow SearchResultDeal's constructor order. Only
        // the &amp; entity of the title is decoded.
        return SearchResultDeal(
            item.getString("id"),
            getStringOrNull("supplier_name", item),
            getStringOrNull("category_name", item),
            getStringOrNull("sub_category", item),
            getStringOrNull("title", item)?.replace("&amp;", "&"),
            getStringOrNull("price", item),
            getStringOrNull("value", item),
            getStringOrNull("sold_count", item),
            getStringOrNull("discount", item),
            getStringOrNull("image_mid", item),
            getStringOrNull("city", item),
            getStringOrNull("objectID", item),
            getStringOrNull("distance", item),
            location,
            getStringOrNull("service_mode", item),
            getStringOrNull("supplier_id", item),
            getStringOrNull("full_link", item),
            getStringOrNull("end_date", item)?.let { DateParser.parseDate("yyyy-MM-dd HH:mm:ss", it) }
        )
    }
}
