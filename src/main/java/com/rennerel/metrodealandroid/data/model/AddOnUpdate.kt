/*
 * Gson item naming one add-on by ID, with a quantity that defaults to one.
 */
package com.rennerel.metrodealandroid.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AddOnUpdate(
    @SerializedName("addOn_id") var addOnID: Long? = null,
    @SerializedName("addOn_qty") var addOnQty: Int = 1,
)
