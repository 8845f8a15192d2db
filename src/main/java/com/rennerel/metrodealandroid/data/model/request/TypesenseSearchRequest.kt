/*
 * Holds a TypesenseSearch request's fields, either set directly or filled by the secondary
 * constructor from a QueryState and page number, which picks the filter and sort strings from the
 * sort option and whether a geo point exists.
 */
package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep
import app.search.QueryState
import app.search.SortOption
import java.util.Calendar

@Keep
data class TypesenseSearchRequest(
    var Query:String? = null,
    var PageNum:Int? = null,
    var FilterBy:String? =  null,
    var Location:List<Double>? = null,
    var SortBy: String? = null,
    var TimeStamp:String = Calendar.getInstance().time.time.toString(),
    var Token:String = TimeStamp.toMD5String("YOUR_TOKEN_SALT"),
    var TypeOfRequest:String = "TypesenseSearch",
    var DevicePlatform: String = "4"

) {
    /**
     * Delegates to the defaults first, so TimeStamp, Token and DevicePlatform keep their generated
     * values.
     */
    constructor(query: QueryState, pageNum:Int) : this() {
        this.Query = query.query
        this.PageNum = pageNum
        val point = query.geoPoint
        if(point != null)
            this.Location = listOf(point.latitude, point.longitude)
        val location = Location
        // Nearest-first sorting needs a full (latitude, longitude) pair
        if(query.sort == SortOption.LOCATION_NEAREST
            && location != null
            && location.size == 2){
            val latitude = location?.first() ?: 0.0
            val longitude = location?.last() ?: 0.0
            // A point at 40.7, -74.0 gives "location(40.7, -74.0):asc", and the filter is then
            // built with null rather than the coordinates.
            this.SortBy = "location($latitude, ${longitude}):asc"
            this.FilterBy = query.filters.buildQuery(null)
        }else if(location == null || location.size != 2){
            this.FilterBy = query.filters.buildQuery(null)
            this.SortBy = query.sort.sortExpression()
        }else {
            this.FilterBy = query.filters.buildQuery(Location)
            this.SortBy = query.sort.sortExpression()
        }
    }
}
