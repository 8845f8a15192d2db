package app.thankyou

import androidx.compose.ui.platform.q_2
import androidx.recyclerview.widget.f_2
import com.google.android.gms.internal.firebase_auth_api.zzadn
import crypto.AesCmacKeyBuilder
import crypto.AesCmacKeyProto
import crypto.AesCmacParametersBuilder
import crypto.AesCmacVariant
import crypto.Bytes
import crypto.ExtensionRegistry
import crypto.KeyParserFunction
import crypto.ProtoKeySerialization
import enums.EnumOrdinals
import featureflags.FeatureFlagsHolder
import flags.FlagSupplier
import geometry.PointFactory
import geometry.PointMath
import keys.KeyData
import app.model.CartItem
import app.model.UserCart
import org.json.JSONObject
import suppliers.ValueSupplier
import java.security.GeneralSecurityException

/**
 * Parses order JSON into a UserCart, maps points through 4x4 matrices, parses AES-CMAC key
 * serializations and supplies a feature flag value.
 */
object OrderJsonParser : FlagSupplier, KeyParserFunction, ValueSupplier {
    fun parseOrder(json: JSONObject): UserCart {
        val order = UserCart()

        // Absent ids default to -1; other absent numbers fall back to the org.json defaults, 0 for
        // ints and NaN for doubles, and absent strings to an empty string.
        order.dealId         = json.optLong("DealID", -1L)
        order.locationId     = json.optLong("LocationID", -1L)
        order.subTotal       = json.optInt("SubTotal")
        order.totalAmount    = json.optInt("TotalAmount")
        order.deliveryFee    = json.optInt("DeliveryFee")
        order.bagRatio       = json.optDouble("BagRatio")
        order.courrier       = json.optString("Courrier")
        order.vehicleType    = json.optString("VehicleType")
        order.promo          = json.optString("Promo")
        order.promoProgress  = json.optDouble("PromoProgress")

        // --- Parse CartItems ---
        val cartItemsJson = json.optJSONArray("CartItems")
        // A missing CartItems array yields an empty list; a non-object element makes getJSONObject
        // throw and aborts the whole parse.
        order.cartItems = cartItemsJson?.let { array ->
            (0 until array.length()).map { index ->
                val cartItemJson = array.getJSONObject(index)
                CartItem.CartItemParser.parse(cartItemJson)
            }
        } ?: emptyList()

        // User details
        order.address    = json.optString("Address")
        order.name       = json.optString("Name")
        order.phone      = json.optString("Phone")
        order.latitude   = json.optDouble("UserLatitude")
        order.longitude  = json.optDouble("UserLongitude")
        // Reads the "SaveAddressID" key, not "SavedAddressID".
        order.savedAddressId   = json.optInt("SaveAddressID")
        order.savings          = json.optInt("TotalSavings")
        order.scheduleAt     = json.optString("scheduleAt")

        // Deal details
        order.branchName     = json.optString("BranchName")
        order.supplierName   = json.optString("SupplierName")
        order.supplierLogo   = json.optString("SupplierLogo")

        // Extras / Misc
        order.addressDetails   = json.optString("AddressDetails")
        order.remarks          = json.optString("remarks")
        // Key spelling "ActualdeliveryFee" is matched exactly, so the lowercase d must match the
        // payload.
        order.actualDeliveryFee     = json.optInt("ActualdeliveryFee")
        order.firstDelOrder         = json.optInt("FirstDelOrder")
        order.currency             = json.optString("Currency")
        order.creditsToUse        = json.optInt("CreditsToUse")
        order.referralCode    = json.optString("ReferralCode")
        // -1 means no coupon, as opposed to a zero id.
        order.couponId         = json.optInt("CouponID", -1)
        order.deductionAmount = json.optInt("DeductionAmount", 0)
        order.errorMessage          = json.optString("ErrorMessage")

        return order
    }

    // Maps a packed point through a 4x4 matrix, dividing by the perspective term.
    fun transformPoint(matrix: FloatArray, point: Long): Long {
        val x = PointMath.getX(point)
        val y = PointMath.getY(point)
        // The matrix is column-major: x scales column 0, y column 1, and the last column is the
        // translation, so indices 3, 7 and 15 give the perspective term.
        val w = matrix[7] * y + matrix[3] * x + matrix[15]
        // A zero perspective term collapses the point to the origin instead of dividing by zero.
        val inverseW = if (w == 0f) 0f else 1f / w
        val mappedX = (matrix[4] * y + matrix[0] * x + matrix[12]) * inverseW
        return PointFactory.create(mappedX, (matrix[5] * y + matrix[1] * x + matrix[13]) * inverseW)
    }

    // Resets a 4x4 matrix to the identity.
    fun resetToIdentity(matrix: FloatArray) {
        for (column in 0..3) {
            for (row in 0..3) {
                // Writes all 16 cells, so any prior contents are fully overwritten.
                matrix[row * 4 + column] = if (column == row) 1f else 0f
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: ProtoKeySerialization): q_2 {
        // Rejects any serialization of another key type before touching its bytes.
        if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
        }
        try {
            val proto = AesCmacKeyProto.parseFrom(serialization.value, ExtensionRegistry.EMPTY)
            // Only version 0 is accepted; newer versions are refused.
            if (proto.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parametersBuilder = AesCmacParametersBuilder()
            parametersBuilder.setKeySizeBytes(proto.keyValue.size())
            parametersBuilder.setTagSizeBytes(proto.params.tagSize)
            val outputPrefixType = serialization.outputPrefixType
            // Ordinal 0 and unknown prefix types are rejected rather than mapped to a default
            // variant.
            val variant = when (EnumOrdinals.ordinal(outputPrefixType)) {
                1 -> AesCmacVariant.TINK
                2 -> AesCmacVariant.LEGACY
                3 -> AesCmacVariant.NO_PREFIX
                4 -> AesCmacVariant.CRUNCHY
                else -> throw GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " + f_2.a(outputPrefixType)
                )
            }
            parametersBuilder.variant = variant
            val parameters = parametersBuilder.build()
            val keyBuilder = AesCmacKeyBuilder()
            keyBuilder.parameters = parameters
            val keyBytes = proto.keyValue.toByteArray()
            // The key bytes are copied into a new Bytes, so later changes to the proto array do
            // not affect the key.
            keyBuilder.keyBytes = KeyData(5, Bytes.copyFrom(keyBytes))
            keyBuilder.idRequirement = serialization.idRequirement
            return keyBuilder.build()
        } catch (e: zzadn) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
    }

    override fun get(): Any? = FeatureFlagsHolder.INSTANCE.get().flagValue()
}
