package app.thankyou

/**
 * Image sizes measured once by the first laid-out list row (or banner) and shared by every row
 * afterwards; 0 means not measured yet.
 */
object ImageDimens {
    /**
     * Because these are JvmStatic, Java code reads them as ImageDimens.getWidth() without
     * INSTANCE.
     */
    @JvmStatic var width: Int = 0
    @JvmStatic var height: Int = 0
    @JvmStatic var thumbnailWidth: Int = 0
    @JvmStatic var thumbnailHeight: Int = 0
    @JvmStatic var bannerWidth: Int = 0
    @JvmStatic var bannerHeight: Int = 0
}
