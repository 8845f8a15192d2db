/*
 * Reads a category's stored banners, throwing IllegalStateException before database
 * initialization.
 */
package app.remote

import app.thankyou.DatabaseManager

fun getCategoryBanners(categoryId: Int) = checkNotNull(DatabaseManager.database) {
    "Call DatabaseManager.initialize(context) first"
}.bannerDao().getBanners(categoryId)
