package app.util

/**
 * Shared helpers that callers reach through this object; only the members they call exist.
 */
object IconFactory {

    @JvmStatic
    fun isValidEmail(email: String): Boolean = email.isValidEmail()

    /** A map marker icon drawn from a drawable resource at its own size. */
    @JvmStatic
    fun createIcon(context: android.content.Context, resId: Int): com.google.android.gms.maps.model.BitmapDescriptor {
        // !! throws for an id that resolves to no drawable.
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, resId)!!
        // The size is at least 1 by 1, because createBitmap throws on zero and a drawable without
        // an intrinsic size reports -1.
        val bitmap = android.graphics.Bitmap.createBitmap(
            maxOf(drawable.intrinsicWidth, 1), maxOf(drawable.intrinsicHeight, 1), android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        // Without bounds the drawable draws nothing onto the canvas.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    @JvmStatic
    fun fromDrawable(context: android.content.Context, resId: Int) = createIcon(context, resId)
}
