package dealmap

import com.google.android.gms.maps.model.LatLng

/**
 * The deal shown on a map sheet (DealMapSheetView): texts as shown, latitude and longitude as the
 * strings the deal carries, phoneNumber possibly several numbers joined by commas.
 */
data class DealMarkerData(
    val supplierName: String,
    val address: String,
    val completeAddress: String,
    val price: Int,
    val off: String,
    val prevPrice: Int,
    val title: String,
    val imageUrl: String,
    val latitude: String,
    val longitude: String,
    val id: Long,
    val phoneNumber: String
) {
    /** A deal at one of its branches: the branch name shows as the address, its full address below. */
    constructor(
        title: String, address: String, completeAddress: String, imageUrl: String, id: String,
        price: Int, prevPrice: Int, off: Int, latitude: String, longitude: String,
        supplierName: String, phoneNumber: String
    ) : this(
        supplierName, address, completeAddress, price, off.toString(), prevPrice, title, imageUrl,
        latitude, longitude, id.toLongOrNull() ?: -1L, phoneNumber
    )

    val supplier: String get() = supplierName
    val dealId: Long get() = id
    /**
     * Split on bare commas with no trimming: "111,222" gives two numbers, "111, 222" keeps a
     * leading space, and an empty string gives one empty entry.
     */
    val phoneNumbers: List<String> get() = phoneNumber.split(",")
    /**
     * Parsed on every read; a non-numeric latitude or longitude throws NumberFormatException.
     */
    val latLng: LatLng get() = LatLng(latitude.toDouble(), longitude.toDouble())
}
