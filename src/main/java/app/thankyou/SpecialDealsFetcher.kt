/*
 * Holds assorted helpers: attribute id arrays, a launcher that runs ModelLoadBlock for a model in
 * ProcessScope, and factories that map the numeric AEAD, KEM and KDF ids of an HpkeParameterSet to
 * concrete objects. It also holds a 16-byte block doubling routine, a buffer factory with clamped
 * sizes and a UTF-8 byte test. Only the get override reads shared state, through
 * FetcherFlagHolder; the other members work on their arguments alone.
 */
package app.thankyou

import app.async.CoroutineLaunchers
import app.async.PendingResult
import app.async.ProcessScope
import app.buffers.BufferFactory
import app.bytes.ByteAllocator
import app.flags.FetcherFlagHolder
import app.flags.FetcherFlags
import app.kem.CurveKem
import app.pool.SizedBuffer
import app.shared.AeadCipher
import app.shared.FixedAeadCipher
import app.shared.HmacKdf
import app.shared.HpkeParameterSet
import app.shared.KeyEncapsulation
import app.shared.NistCurveKems
import app.shared.SizedAeadCipher
import app.specials.ModelLoadBlock
import app.specials.SpecialDealsModel
import com.rennerel.metrodealandroid.R
import java.security.InvalidAlgorithmParameterException

object SpecialDealsFetcher : FlagValueSupplier, BufferFactory {

    @JvmField
    val NAV_ACTION_ATTRS = intArrayOf(
        android.R.attr.name,
        R.attr.action,
        R.attr.data,
        R.attr.dataPattern,
        R.attr.targetPackage
    )

    @JvmField
    val NAV_GRAPH_ATTRS = intArrayOf(
        R.attr.navGraph,
    )
    @JvmField
    val GRAPH_ATTRS = intArrayOf(
        R.attr.graph
    )

    @JvmField
    val FRAGMENT_ATTRS = intArrayOf(
        android.R.attr.name,
        android.R.attr.id,
        android.R.attr.tag
    )

    @JvmField
    val NAME_TAG_ATTRS = intArrayOf(
        android.R.attr.name,
        android.R.attr.tag
    )
    @JvmStatic
    fun launchModelCoroutine(model: SpecialDealsModel): PendingResult<*> {
        return CoroutineLaunchers.async(ProcessScope.instance, null, ModelLoadBlock(model, false, null), 3)
    }

    /**
     * The cipher is chosen from aeadId alone; an unknown id throws IllegalArgumentException.
     */
    @JvmStatic
    @Throws(InvalidAlgorithmParameterException::class)
    fun createAead(formatParams: HpkeParameterSet): AeadCipher {
        return if (formatParams.aeadId() == 3) SizedAeadCipher(16)
        else if (formatParams.aeadId() == 4) SizedAeadCipher(32)
        else if (formatParams.aeadId() == 5) FixedAeadCipher()
        else throw IllegalArgumentException("Unrecognized HPKE AEAD identifier")
    }
    /**
     * kemId 3 pairs CurveKem with an HmacSha256 KDF, and 4 to 6 select NistCurveKems curves 1 to
     * 3. These ids match the names kemIdentifierName in ApiResponseUtils gives, such as 5 for
     * DHKEM_P384_HKDF_SHA384.
     */
    @JvmStatic
    fun createKem(formatParams: HpkeParameterSet): KeyEncapsulation {
        return if (formatParams.kemId() == 3) CurveKem(3, HmacKdf("HmacSha256", 0))
        else if (formatParams.kemId() == 4) NistCurveKems.forCurve(1)
        else if (formatParams.kemId() == 5) NistCurveKems.forCurve(2)
        else if (formatParams.kemId() == 6) NistCurveKems.forCurve(3)
        else throw IllegalArgumentException("Unrecognized HPKE KEM identifier")
    }
    // Doubles a 16-byte block: shifts it left by one bit and folds the carry back with 0x87.
    @JvmStatic
    fun doubleBlock(in_:ByteArray):ByteArray {
        if (in_.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }
        val out = ByteArray(16)
        for (i in 0..15) {
            // 2 * in_[i] is an Int, so the mask keeps its low byte minus bit 0, which then takes
            // the top bit of the next byte.
            out[i]= ((2 * in_[i]) and 0xFE).toByte()
            if (i < 15) {
                out[i] = (out[i].toInt() or ((in_[i+1].toInt() shr 7) and 0x1)).toByte()
            }
        }
        // in_[0] is sign-extended, so shr 7 gives -1 when its top bit is set and 0 otherwise, and
        // the mask turns that into 0x87 or 0. Example: 0x80 followed by fifteen zero bytes doubles
        // to fifteen zero bytes followed by 0x87.
        out[15] = (out[15].toInt() xor ((in_[0].toInt() shr 7) and 0x87)).toByte()
        return out
    }
    @JvmStatic
    fun createKdf(formatParams: HpkeParameterSet): HmacKdf {
        return if (formatParams.kdfId() == 3) HmacKdf("HmacSha256", 0)
        else if (formatParams.kdfId() == 4) HmacKdf("HmacSha384", 0)
        else if (formatParams.kdfId() == 5) HmacKdf("HmacSha512", 0)
        else throw IllegalArgumentException("Unrecognized HPKE KDF identifier")
    }

    override fun createBuffer(size: Int): SizedBuffer {
        // Clamps the requested size to 4096..1048576 bytes: 100 gives 4096 and 2,000,000 gives
        // 1048576.
        val min = Math.min(1048576, Math.max(4096, size))
        return SizedBuffer(min, ByteAllocator())
    }

    /**
     * Throws ClassCastException if the holder's supplier returns something other than
     * FetcherFlags.
     */
    override fun get(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val registeredFlags = FlagRegistry.flags
        return (FetcherFlagHolder.instance.supplier.get() as FetcherFlags).value()
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    @JvmStatic
    fun isNotContinuationByte(b: Byte): Boolean {
        // -65 is 0xBF as a signed byte, so 0x80..0xBF (-128..-65) fail the test and every other
        // byte passes.
        return b > -65
    }

}
