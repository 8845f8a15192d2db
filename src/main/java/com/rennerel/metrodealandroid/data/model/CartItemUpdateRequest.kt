/*
 * Gson request body that updates one cart line. It carries the line item and menu IDs, a quantity
 * defaulting to one, nested add-on updates, a save_item flag defaulting to 0, and optional
 * remarks.
 */
package com.rennerel.metrodealandroid.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CartItemUpdateRequest(@SerializedName("line_item_id") var lineItemID: Long? = null,
                                 @SerializedName("menu_id") var menuID: Long? = null,
                                 @SerializedName("menu_qty") var menuQty: Int = 1,
                                 @SerializedName("addOn") var selectedAddOns: List<AddOnUpdate> = listOf(),
                                 @SerializedName("save_item") var save_item : Int = 0,
                                 @SerializedName("remarks") var remarks: String? = null)
