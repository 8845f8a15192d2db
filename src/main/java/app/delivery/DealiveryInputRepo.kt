/*
 * Gathers one deal's delivery inputs into public mutable fields: locations into options, available
 * times into deals, saved addresses into times and the radius into maxDeliveryRadius. Each load
 * starts a remote loader with GlobalScope.async, awaits it and casts the result. Location loading
 * reads deal and available, so deal must be set before loadAvailableLocations, which stores
 * available before it calls loadLocations.
 */
package app.delivery

import app.delivery.DealiveryLocationSource as DeliveryOption
import app.model.AvailableTime
import app.model.ChoicesLocation
import app.model.Deal3
import app.model.DealLocation
import app.model.DeliveryLocation
import app.model.SavedAddress
import app.remote.AvailableTimesLoader
import app.remote.ChoiceLocationsBlock as ChoiceLocationQuery
import app.remote.DealiveryLocationsDownloader
import app.remote.DownloadDealLocationSuspendLambda
import app.remote.LocationsLambda
import app.remote.MaxDeliveryRadiusLoader
import app.remote.SavedAddressesFetch
import app.thankyou.AddressRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Loads the delivery data of a deal: its delivery locations, available times,
 * saved addresses and the maximum delivery radius.
 */
class DealiveryInputRepo(@JvmField val dealId: Long, var fromTime: Long, var toTime: Long, var searchRadius: Long) {
    /**
     * Holds the AvailableTime list from loadAvailableTimes; stays null until a load returns a
     * non-null list.
     */
    var deals: ArrayList<AvailableTime>? = null
    @JvmField
    var options: ArrayList<DeliveryLocation>? = null
    /**
     * Filled with saved addresses by loadTimeSlots; stays null until a non-empty list arrives.
     */
    var times: List<SavedAddress>? = null
    /**
     * Set by loadAvailableLocations; gates the NONE and MERCHANT_LOCATION branch of loadLocations.
     */
    private var available = false
    @JvmField
    var deal: Deal3? = null
    /**
     * Default kept until getMaxDeliveryRadius succeeds.
     */
    var maxDeliveryRadius = 3000

    // Each remote loader runs in GlobalScope and its result is awaited.
    suspend fun getMaxDeliveryRadius() {
        // Any Number result is truncated by toInt, so 2500.7 becomes 2500.
        maxDeliveryRadius = (GlobalScope.async(block = MaxDeliveryRadiusLoader()).await() as Number).toInt()
    }

    suspend fun loadAvailableLocations() {
        // The flag is stored first because loadLocations reads it.
        available = GlobalScope.async(block = DealiveryLocationsDownloader(dealId)).await() as Boolean
        loadLocations()
    }

    suspend fun loadAvailableTimes() {
        // A null result leaves the previous deals list in place.
        val result: ArrayList<AvailableTime>? =
            GlobalScope.async(block = AvailableTimesLoader(dealId, fromTime, toTime)).await() as ArrayList<AvailableTime>?
        deals = result ?: deals
    }

    suspend fun loadTimeSlots() {
        val repo = AddressRepository()
        // Null or empty results keep the previous times list.
        val result: List<SavedAddress>? = GlobalScope.async(block = SavedAddressesFetch(repo)).await() as List<SavedAddress>?
        if (!result.isNullOrEmpty()) times = result
    }

    private suspend fun loadLocations() {
        // A null deal or a null option matches the null branch and leaves options untouched.
        when (deal?.deliveryOption()) {
            DeliveryOption.NONE, DeliveryOption.MERCHANT_LOCATION -> {
                // When not available, options keeps its previous value.
                if (available) {
                    val dl = deal
                    // Missing or unparsable coordinates become 0.0; the point is kept if either is
                    // nonzero, so lat "12.5" with lng null gives (12.5, 0.0).
                    val lat = dl!!.latitude?.toDoubleOrNull() ?: 0.0
                    val lng = dl.longitude?.toDoubleOrNull() ?: 0.0
                    val dl2 = if (lat != 0.0 || lng != 0.0) {
                        DeliveryLocation(
                            metroDeliveryEnabled = available,
                            deliveryLat = lat, deliveryLng = lng,
                            locationName = dl.locationName,
                        )
                    } else null
                    if (dl2 != null) options = arrayListOf(dl2)
                }
            }
            DeliveryOption.DEAL_LOCATION -> {
                // Options is replaced only by a non-null result with metroDeliveryEnabled true;
                // otherwise it keeps its previous value.
                val result = GlobalScope.async(block = DownloadDealLocationSuspendLambda(dealId, fromTime, toTime)).await() as DeliveryLocation?
                if (result?.metroDeliveryEnabled == true) options = arrayListOf(result)
            }
            DeliveryOption.DEFINED_LOCATIONS -> {
                val result: List<DealLocation> = GlobalScope.async(block = LocationsLambda(dealId)).await() as List<DealLocation>
                // Entries without metro delivery, or with both coordinates 0.0 after parsing, are
                // dropped; options is then replaced even if the list ends up empty.
                val dd = result.filter { it.metroDeliveryEnabled }.mapNotNull { d ->
                    val lat = d.latitude?.toDoubleOrNull() ?: 0.0
                    val lng = d.longitude?.toDoubleOrNull() ?: 0.0
                    if (lat == 0.0 && lng == 0.0) null
                    else DeliveryLocation(
                        metroDeliveryEnabled = d.metroDeliveryEnabled,
                        deliveryLat = lat, deliveryLng = lng,
                        locationId = d.locationId,
                        locationName = d.name,
                    )
                }
                options = ArrayList(dd)
            }
            DeliveryOption.CUSTOMER_CHOICE -> {
                val result: List<ChoicesLocation> =
                    GlobalScope.async(block = ChoiceLocationQuery(dealId, searchRadius)).await() as List<ChoicesLocation>
                // Same filtering as DEFINED_LOCATIONS, over choices queried with searchRadius,
                // carrying optionId instead of locationId.
                val dd = result.filter { it.isMetroDealiveryEnabled }.mapNotNull { d ->
                    val lat = d.lat?.toDoubleOrNull() ?: 0.0
                    val lng = d.lng?.toDoubleOrNull() ?: 0.0
                    if (lat == 0.0 && lng == 0.0) null
                    else DeliveryLocation(
                        metroDeliveryEnabled = d.isMetroDealiveryEnabled,
                        deliveryLat = lat, deliveryLng = lng,
                        optionId = d.optionId,
                        locationName = d.locationName,
                    )
                }
                options = ArrayList(dd)
            }
            null -> {}
        }
    }
}
