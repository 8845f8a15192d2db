/*
 * A deal card for the map screen, inflated from its binding and added as this layout's only child.
 * bindModel fills the text, image and distance from the deal passed in. The call, directions and
 * details clicks read the `model` property instead, which bindModel does not assign. Callers
 * therefore set `model` (or `markerData`) before those buttons are used. Each click goes to its
 * optional listener lambda, and nothing happens while that listener is null.
 */
package com.rennerel.metrodealandroid.widgets

import android.content.Context
import android.graphics.Paint
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.R
import databinding.DealMapSheetBinding
import dealmap.DealMarkerData
import images.DrawableResolver

class DealMapSheetView(context: Context, attrSet: AttributeSet) :
        LinearLayout(context, attrSet) {
    private lateinit var binding: DealMapSheetBinding
    var model: DealMarkerData? = null
    var onCallListener: ((phoneNumber: String, phoneNumbers: List<String>) -> Unit)? = null
    var onViewDetailsListener: ((dealId: Long) -> Unit)? = null
    var onGetDirectionListener: ((latLng: LatLng) -> Unit)? = null

    init {

        // The binding is inflated with no parent and then added by hand, so its root gets default
        // layout params from this LinearLayout.
        DealMapSheetBinding.inflate(LayoutInflater.from(context), null, false).let {
            binding = it
            addView(binding.root)
        }

        /** LISTENERS **/
        binding.btnCall.setOnClickListener {
            // With no model, or missing fields, the listener gets an empty string and an empty
            // list instead of nulls.
            onCallListener?.invoke(
                    model?.phoneNumber.orEmpty(),
                    model?.phoneNumbers.orEmpty()
            )
        }

        binding.btnGetDirection.setOnClickListener {
            // Relies on `model` having been set, because `!!` throws when it is null.
            onGetDirectionListener?.invoke(model!!.latLng)
        }

        binding.cvDealDetail.setOnClickListener {
            onViewDetailsListener?.invoke(model!!.id)
        }
    }

    fun bindModel(model: DealMarkerData, currentLatLng: LatLng?) {

        binding.tvSupplierName.text = model.supplierName
        // Shows only the text before the first colon, so "12 Main St:Floor 2" appears as "12 Main
        // St".
        binding.tvAddress.text = model.address.split(":").firstOrNull() ?: model.address
        binding.tvCompleteAddress.text = model.completeAddress
        binding.tvPrice.text =
                context.getString(R.string.placeholder_price).format(model.price)

        binding.tvOff.text =
                context.getString(R.string.placeholder_off_string).format(model.off)

        binding.tvPrevPrice.text =
                context.getString(R.string.placeholder_price).format(model.prevPrice)

        (binding.tvPrevPrice.apply {
            // OR-ing adds the strike-through while keeping the existing paint flags, so binding
            // again leaves the flags unchanged.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        })

        binding.tvTitle.text = model.title

        // Glide shows the thumbnail placeholder while the URL loads and center-crops the result
        // into the image view.
        Glide.with(context)
                .load(model.imageUrl)
                .apply(
                        DrawableResolver.placeholderOptions(R.drawable.ic_placeholder_thumbnail)
                                .centerCrop()
                )
                .into(binding.imgImage)

        val toLatLng =
                LatLng(
                        model.latitude.toDouble(),
                        model.longitude.toDouble()
                )

        if (currentLatLng != null) {
            // Location.distanceBetween writes the distance in metres to index 0, and the start and
            // end bearings to indices 1 and 2 when the array is that long.
            val dis = FloatArray(3)

            Location.distanceBetween(
                    currentLatLng.latitude,
                    currentLatLng.longitude,
                    toLatLng.latitude,
                    toLatLng.longitude,
                    dis
            )

            // Metres are divided by 1000 for kilometres, so 2500 m is passed to the distance
            // string as 2.5.
            binding.tvKm.text =
                    String.format(context.getString(R.string.placeholder_distance, dis[0] / 1000))

            // INVISIBLE in the else branch keeps the distance view's space, so the layout does not
            // shift when no current location is known.
            binding.tvKm.visibility = View.VISIBLE

        } else binding.tvKm.visibility = View.INVISIBLE
    }

    fun clear() {
        // Clearing the model makes the call button send empty values.
        model = null
        binding.tvSupplierName.text = ""
        binding.tvSupplierName.text = ""
        binding.tvAddress.text = ""
        binding.tvCompleteAddress.text = ""
        binding.tvPrice.text = ""
        binding.tvOff.text = ""
        binding.tvPrevPrice.text = ""
        binding.tvTitle.text = ""
    }

    fun setCallNowButtonEnabled(enabled: Boolean) {
        when (enabled) {
            true -> binding.btnCall.visibility = View.VISIBLE
            // GONE removes the call button from layout entirely, so the remaining buttons take its
            // space.
            false -> binding.btnCall.visibility = View.GONE
        }
    }

    fun setDetailsButtonEnabled(enabled: Boolean) {
        when (enabled) {
            true -> binding.btnDetails.visibility = View.VISIBLE
            false -> binding.btnDetails.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** Setter-style registration of the sheet's callbacks. */
fun DealMapSheetView.setOnGetDirectionListener(listener: (latLng: LatLng) -> Unit) {
    onGetDirectionListener = listener
}

fun DealMapSheetView.setOnViewDetailsListener(listener: (dealId: Long) -> Unit) {
    onViewDetailsListener = listener
}

/** The deal the sheet shows, under the name the map screen uses. */
var DealMapSheetView.markerData: dealmap.DealMarkerData?
    get() = model
    set(value) { model = value }

fun DealMapSheetView.setOnCallListener(listener: (phoneNumber: String, phoneNumbers: List<String>) -> Unit) {
    onCallListener = listener
}

/** Binds the model when there is one; a null model leaves the sheet as it is. */
fun DealMapSheetView.bindModel(model: dealmap.DealMarkerData?, currentLatLng: LatLng?) {
    model?.let { bindModel(it, currentLatLng) }
}
