package app.thankyou

import android.app.Activity
import android.content.Context
import android.util.TypedValue

/** Screen size and dp conversion. */
object DisplayUtils {

    /**
     * Example: 16 dp on a screen of density 2.0 gives 32 px, and the result stays a Float.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** Width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
