package images

import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options that show the given drawable resource while an image loads. The callers
 * name the same call several ways.
 */
object DrawableResolver {

    /**
     * Every other name in this object returns this same RequestOptions.placeholderOf(resId), so a
     * change to the placeholder behaviour belongs here alone.
     */
    @JvmStatic
    fun placeholderOptions(resId: Int): RequestOptions = RequestOptions.placeholderOf(resId)

    @JvmStatic
    fun resolve(resId: Int): RequestOptions = placeholderOptions(resId)

    @JvmStatic
    fun placeholder(resId: Int): RequestOptions = placeholderOptions(resId)

    @JvmStatic
    fun drawable(resId: Int): RequestOptions = placeholderOptions(resId)

    @JvmStatic
    fun getDrawable(resId: Int): RequestOptions = placeholderOptions(resId)

    @JvmStatic
    fun getDrawableRequest(resId: Int): RequestOptions = placeholderOptions(resId)
}
