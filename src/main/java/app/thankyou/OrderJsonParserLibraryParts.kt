// The library pieces that OrderJsonParser's first version also held (Compose matrix helpers, Tink's
// AES-CMAC key parser, a Play Services feature-flag supplier), under their shrunk names. Nothing in
// the app calls them, so this file stays out of the build (left-out.txt); OrderJsonParser keeps the
// app's order parsing.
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
import suppliers.ValueSupplier
import java.security.GeneralSecurityException

/**
 * Implements the flag, key-parser and value supplier interfaces in one object; its members share
 * no state.
 */
object OrderJsonParserLibraryParts : FlagSupplier, KeyParserFunction, ValueSupplier {
    // Maps a packed point through a 4x4 matrix, dividing by the perspective term.
    fun transformPoint(matrix: FloatArray, point: Long): Long {
        // The matrix is read with column-major indices: with the identity matrix w is 1 and the
        // point comes back unchanged, and setting matrix[12] to 5 turns an x of 2 into 7.
        val x = PointMath.getX(point)
        val y = PointMath.getY(point)
        val w = matrix[7] * y + matrix[3] * x + matrix[15]
        // A zero perspective term gives an inverse of 0, so the point maps to (0, 0) instead of
        // dividing by zero.
        val inverseW = if (w == 0f) 0f else 1f / w
        val mappedX = (matrix[4] * y + matrix[0] * x + matrix[12]) * inverseW
        return PointFactory.create(mappedX, (matrix[5] * y + matrix[1] * x + matrix[13]) * inverseW)
    }

    // Resets a 4x4 matrix to the identity.
    fun resetToIdentity(matrix: FloatArray) {
        for (column in 0..3) {
            for (row in 0..3) {
                // Index row*4+column puts the 1s on the diagonal, at indices 0, 5, 10 and 15; the
                // array needs at least 16 entries.
                matrix[row * 4 + column] = if (column == row) 1f else 0f
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: ProtoKeySerialization): q_2 {
        // This check sits outside the try, so a wrong type URL leaves as IllegalArgumentException,
        // not GeneralSecurityException.
        if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
        }
        try {
            val proto = AesCmacKeyProto.parseFrom(serialization.value, ExtensionRegistry.EMPTY)
            if (proto.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parametersBuilder = AesCmacParametersBuilder()
            // Key size comes from the stored key bytes' length and tag size from the stored
            // parameters, so a 16-byte key gives a key size of 16.
            parametersBuilder.setKeySizeBytes(proto.keyValue.size())
            parametersBuilder.setTagSizeBytes(proto.params.tagSize)
            val outputPrefixType = serialization.outputPrefixType
            // Ordinals 1 to 4 pick the variant; any other ordinal, including 0, throws.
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
            keyBuilder.keyBytes = KeyData(5, Bytes.copyFrom(keyBytes))
            // The id requirement is taken unchanged from the serialization, so the built key and
            // its serialized form agree on it.
            keyBuilder.idRequirement = serialization.idRequirement
            return keyBuilder.build()
        } catch (e: zzadn) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
    }

    /**
     * Reads the holder's flag value on every call; nothing is cached here.
     */
    override fun get(): Any? = FeatureFlagsHolder.INSTANCE.get().flagValue()
}
