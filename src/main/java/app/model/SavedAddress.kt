/*
 * Holds a saved address with coordinates and contact details, passes it between Android components
 * as a Parcelable and measures its distance from a given point. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: five strings, two doubles, three strings.
 * Changing one side without the other shifts every later value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class SavedAddress(
	var id: String,
	var name: String,
	var address: String,
	var addressDetails: String,
	var googlePlaceId: String? = null,
	var latitude: Double,
	var longitude: Double,
	var customerName: String,
	var customerMobile: String,
	var remarks: String? = null
): Parcelable {
	companion object {
		@JvmField
		val CREATOR = object: Parcelable.Creator<SavedAddress> {
			override fun createFromParcel(parcel: Parcel) = SavedAddress(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readDouble(),
				parcel.readDouble(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
			override fun newArray(size: Int) = arrayOfNulls<SavedAddress>(size)
		}
	}
	/**
	 * Builds an instance from coordinates only, with every text field empty and the optional ones
	 * null.
	 */
	constructor(lat: Double, lng: Double) : this("", "", "", "", null, lat, lng, "", "", null)

	/** The address text under the name the saved-address download sets. */
	var addressLine: String get() = address; set(value) { address = value }
	// Haversine distance in metres; 99999.0 when this address has no coordinates
	fun distanceFrom(initialLocation: LatLng): Double {
		// A latitude or longitude of exactly 0.0 counts as missing, so a point on the equator or
		// prime meridian also gets 99999.0.
		val location = if (latitude != 0.0 && longitude != 0.0) LatLng(latitude, longitude) else null
		return location?.let { loc ->
			with(loc) {
				val lat1 = Math.toRadians(initialLocation.latitude)
				val lat2 = Math.toRadians(latitude)
				val dLat = lat1 - lat2
				val dLng = Math.toRadians(initialLocation.longitude) - Math.toRadians(longitude)
				val sindLat = Math.sin(dLat * 0.5)
				val sindLng = Math.sin(dLng * 0.5)
				// a is sin²(dLat/2) + cos(lat1)·cos(lat2)·sin²(dLng/2); c is the central angle in
				// radians, times a radius in metres. Two points 1° of latitude apart give c ≈
				// 0.017453, about 111195 m.
				val a = Math.cos(lat2) * (Math.cos(lat1) * (sindLng * sindLng)) + sindLat * sindLat
				val c = 2 * Math.asin(Math.sqrt(a))
				6371009 * c
			}
		} ?: 99999.0
	}
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(name)
		out.writeString(address)
		out.writeString(addressDetails)
		out.writeString(googlePlaceId)
		out.writeDouble(latitude)
		out.writeDouble(longitude)
		out.writeString(customerName)
		out.writeString(customerMobile)
		out.writeString(remarks)
	}
}
