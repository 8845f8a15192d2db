/*
 * Carries one gift record's fields between Android components and reads named entries from its
 * JSON details text. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order and with the same types, because a Parcel is read back purely by position. getDetailValue
 * parses details afresh on every call and maps each DetailField to a fixed JSON key.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject

class GiftDetail (
    @JvmField
    var id: Long,
    @JvmField
    var email: String,
    @JvmField
    var template: String,
    @JvmField
    var amount: Double,
    @JvmField
    var details: String?,
    @JvmField
    var createdAt: String,
    @JvmField
    var title: String,
    @JvmField
    var description: String,
    @JvmField
    var code: String?,
    @JvmField
    var transactionID: String?,
    @JvmField
    var deliveryDate: String?,
    @JvmField
    var delivered: Int,
    @JvmField
    var paymentType: String?
): Parcelable {
    /**
     * Builds a record that knows only its id: the strings are empty, amount is 0.0, delivered is 0
     * and each nullable field is null.
     */
    constructor(id: Long): this(id, "", "",0.0,null,"","","",null,null,null,0,null)

    override fun toString(): String {
        return "GiftDetail(id=$id, email=$email, template=$template, amount=$amount, details=$details, createdAt=$createdAt, title=$title, description=$description, code=$code, transactionID=$transactionID, deliveryDate=$deliveryDate, delivered=$delivered, paymentType=$paymentType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftDetail) return false

        if (id != other.id) return false
        if (email != other.email) return false
        if (template != other.template) return false
        if (amount != other.amount) return false
        if (details != other.details) return false
        if (createdAt != other.createdAt) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (code != other.code) return false
        if (transactionID != other.transactionID) return false
        if (deliveryDate != other.deliveryDate) return false
        if (delivered != other.delivered) return false
        if (paymentType != other.paymentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + template.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (transactionID?.hashCode() ?: 0)
        result = 31 * result + (deliveryDate?.hashCode() ?: 0)
        result = 31 * result + delivered
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        return result
    }

    /**
     * The order here is the wire format, so adding or moving a field means changing
     * createFromParcel to match, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(email)
        parcel.writeString(template)
        parcel.writeDouble(amount)
        parcel.writeString(details)
        parcel.writeString(createdAt)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(code)
        parcel.writeString(transactionID)
        parcel.writeString(deliveryDate)
        parcel.writeInt(delivered)
        parcel.writeString(paymentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GiftDetail> {
        override fun createFromParcel(parcel: Parcel): GiftDetail {
            return GiftDetail(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GiftDetail?> {
            return arrayOfNulls(size)
        }
    }

    enum class DetailField {
        TITLE, RECIPIENT, SENDER, MESSAGE, DO_LATER
    }

    /**
     * parseToJsonElement throws on text that is not valid JSON, and jsonObject throws when the
     * text is not a JSON object, so malformed details propagate as exceptions rather than as null.
     */
    fun getDetailValue(hash: DetailField): String? {
        var map: Map<String, Any>? = null

        // A null details leaves map null, and the method falls through to return null.
        details?.let {
            map = Json.parseToJsonElement(it).jsonObject.toMap()
        }


        if (map!=null) {

            var value: String?
            val key = when(hash) {
                DetailField.TITLE -> "gift_title"
                DetailField.RECIPIENT -> "to"
                DetailField.SENDER -> "from"
                DetailField.MESSAGE -> "message"
                DetailField.DO_LATER -> "do_later"
            }

            // A missing key or a JSON null gives a null value.
            value = map?.get(key)?.takeIf { it !is JsonNull }?.toString() ?: return null

            // JSON string values keep their quotes here; an empty string shows as ""
            return if (value == "\"\"") null
            else if (value.isNotEmpty()) value.removeSurrounding("\"")
            else null
        }

        return null
    }
}
