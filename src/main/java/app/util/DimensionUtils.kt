package app.util

import kotlin.math.roundToInt

/**
 * Heights that keep an image's aspect ratio at a measured width: for a 282 by 186 image, a
 * 564 px wide container gives 372 px. The callers name the same calculation several ways.
 */
object DimensionUtils {

    /**
     * The division is done in floats and then rounded: 100 by 33 at 50 gives 16.5, which rounds to
     * 17. A zero sourceWidth makes roundToInt throw on NaN or clamp infinity.
     */
    @JvmStatic
    fun scaledHeight(sourceWidth: Int, sourceHeight: Int, targetWidth: Int): Int =
        (targetWidth.toFloat() * sourceHeight / sourceWidth).roundToInt()

    /**
     * This is an alias of scaledHeight. Every alias must keep returning the same result.
     */
    @JvmStatic
    fun scaleHeight(sourceWidth: Int, sourceHeight: Int, targetWidth: Int): Int =
        scaledHeight(sourceWidth, sourceHeight, targetWidth)

    @JvmStatic
    fun heightFor(sourceWidth: Int, sourceHeight: Int, targetWidth: Int): Int =
        scaledHeight(sourceWidth, sourceHeight, targetWidth)

    @JvmStatic
    fun heightForRatio(sourceWidth: Int, sourceHeight: Int, targetWidth: Int): Int =
        scaledHeight(sourceWidth, sourceHeight, targetWidth)

    // Positional callers pass (282, 186, width) and expect 564 -> 372, as scaledHeight does.
    @JvmStatic
    fun calculateHeight(originWidthInDp: Int, originHeightInDp: Int, targetWidthInPx: Int): Int =
        scaledHeight(originWidthInDp, originHeightInDp, targetWidthInPx)
}
